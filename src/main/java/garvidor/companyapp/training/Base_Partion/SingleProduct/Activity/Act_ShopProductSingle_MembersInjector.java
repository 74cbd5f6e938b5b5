/*
 * Injects a RetrofitApiInterface into the retrofitApi field of Act_ShopProductSingle.
 * injectMembers asks the provider for a value on each call, so whether instances are shared
 * depends on the provider's scope. The static injectRetrofitInterface sets the field directly and
 * needs no provider.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ShopProductSingle_MembersInjector
    implements MembersInjector<Act_ShopProductSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ShopProductSingle_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ShopProductSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ShopProductSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ShopProductSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_ShopProductSingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

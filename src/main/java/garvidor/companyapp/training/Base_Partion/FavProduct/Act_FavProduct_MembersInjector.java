/*
 * Puts a RetrofitApiInterface into the retrofitApi field of an Act_FavProduct. The injector keeps
 * the Provider passed to create or to the constructor. Each injectMembers call asks that provider
 * for an instance and passes it to the static injectRetrofitInterface, which other code can also
 * call directly with an instance in hand.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FavProduct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

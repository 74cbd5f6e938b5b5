/*
 * Dagger member injector that sets the apiInterface field of Dialog_vote_product from a Provider.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_vote_product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    // Gets a fresh value from the provider on every injection. Whether that value is shared
    // depends on the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_vote_product instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the public field directly, so the field must stay non-private for injection to work.
    instance.apiInterface = retrofitApiInterface;
  }
}

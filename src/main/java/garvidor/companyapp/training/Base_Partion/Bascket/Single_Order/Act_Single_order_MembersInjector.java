/*
 * Sets the retrofitApi field of an Act_Single_order from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectRetrofitInterface. That
 * method writes the public field directly, so the field cannot be made private.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Can also be called directly when an instance and an API interface are already at hand, without
   * going through the provider.
   */
  public static void injectRetrofitInterface(Act_Single_order instance,
      RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}

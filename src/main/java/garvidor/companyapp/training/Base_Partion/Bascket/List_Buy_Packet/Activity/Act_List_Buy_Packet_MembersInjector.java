/*
 * Fills the retrofitApi field of an Act_List_Buy_Packet for Dagger. create wraps a Provider of
 * RetrofitApiInterface. Each injectMembers call asks that provider for a value and passes it to
 * the static injectRetrofitInterface, which assigns the field.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_Buy_Packet_MembersInjector implements MembersInjector<Act_List_Buy_Packet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Buy_Packet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Buy_Packet> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Buy_Packet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Buy_Packet instance) {
    // get() is called on every injection. Whether two activities share one instance depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_Buy_Packet instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

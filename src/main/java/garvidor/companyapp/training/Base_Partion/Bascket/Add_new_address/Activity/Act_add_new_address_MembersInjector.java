/*
 * Sets Act_add_new_address's retrofitApi field for Dagger. injectMembers takes a value from the
 * provider on each call and hands it to the static injectRetrofitInterface, which writes the
 * public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_add_new_address> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_add_new_address_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // Provider.get runs once per injection, so the provider's binding decides whether screens
    // share one instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_add_new_address instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

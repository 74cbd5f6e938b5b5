/*
 * Dagger members injector for Act_Request_Deposit. Each injectMembers call takes a
 * RetrofitApiInterface from the provider and writes it into the activity's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Request_Deposit_MembersInjector implements MembersInjector<Act_Request_Deposit> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Request_Deposit_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Request_Deposit> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Request_Deposit_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Request_Deposit instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Request_Deposit instance, RetrofitApiInterface retrofitInterface) {
    // The field is written directly, so it must stay visible to this package.
    instance.retrofitApi = retrofitInterface;
  }
}

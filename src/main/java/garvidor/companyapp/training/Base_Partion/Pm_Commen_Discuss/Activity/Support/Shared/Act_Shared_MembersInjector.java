/*
 * Sets the retrofitApi field of Act_Shared from a Provider. injectMembers takes one value from the
 * provider per call and writes it straight into the field, and that direct write from another
 * class is why the field cannot be private.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_MembersInjector implements MembersInjector<Act_Shared> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared instance) {
    // Each call asks the provider again, and its binding decides whether it returns a new client
    // or the same one.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Shared instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}

/*
 * Supplies Act_Activation with its network interface. Dagger calls injectMembers, which takes one
 * RetrofitApiInterface from the held provider and writes it straight into the activity's
 * apiInterface field. The static create and injectRetrofitApiInterface allow the same wiring
 * without an instance, so that field must stay reachable from this package.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Activation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Activation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Activation instance) {
    // get() is called on every injection, so the provider's own scope decides whether activities
    // share one instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Activation instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}

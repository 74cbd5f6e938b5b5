/*
 * Dagger members injector for Act_Login. Each time injectMembers runs, it asks its Provider for a
 * RetrofitApiInterface and writes it into the activity's public retrofitApi field. The static
 * helper does the same assignment without needing an injector instance.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Login_MembersInjector implements MembersInjector<Act_Login> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Login_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Login> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Login_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Login instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Login instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}

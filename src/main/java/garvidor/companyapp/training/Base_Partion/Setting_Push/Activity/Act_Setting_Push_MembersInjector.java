/*
 * Fills the activity's injected retrofitApi field. injectMembers takes one RetrofitApiInterface
 * from the provider and stores it through the static helper, which writes the public field
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Setting_Push_MembersInjector implements MembersInjector<Act_Setting_Push> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push instance) {
    // get is called again on every injection; whether it returns a shared instance depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Setting_Push instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

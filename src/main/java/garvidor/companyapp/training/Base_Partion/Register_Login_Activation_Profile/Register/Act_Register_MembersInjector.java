/*
 * Supplies Act_Register with its RetrofitApiInterface: injectMembers pulls an instance from the
 * provider on each call and writes it straight into the activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Register_MembersInjector implements MembersInjector<Act_Register> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Register_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Register> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Register_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Register instance) {
    // get() is called per injection, so the provider's scope decides whether activities share one
    // instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Register instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Direct field assignment requires retrofitApiInterface to stay non-private in Act_Register.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Sets Dialog_Device's retrofitInterface field. injectMembers asks the provider for a value on
 * each call and passes it to the static setter, which can also be called on its own. Injection
 * must happen before the activity makes any request.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Device_MembersInjector implements MembersInjector<Dialog_Device> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Device_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Device> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Device_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Device instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Device instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

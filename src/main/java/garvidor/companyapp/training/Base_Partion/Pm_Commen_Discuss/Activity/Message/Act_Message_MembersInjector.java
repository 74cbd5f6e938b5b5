/*
 * Copies a RetrofitApiInterface from its Provider into Act_Message.retrofitInterface, which must
 * be set before onCreate passes it to MessagePreseter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    // Calls provider.get() once per injection; whether that returns a shared instance depends on
    // the provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

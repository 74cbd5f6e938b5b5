/*
 * Supplies the send-support-message activity with its network API: injectMembers takes one
 * RetrofitApiInterface from the provider and writes it straight into the activity's
 * retrofitInterface field. The static create and injectRetrofitInterface methods let the component
 * wire the activity without holding this injector.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_SendSupportMessage_MembersInjector implements MembersInjector<Act_SendSupportMessage> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_SendSupportMessage_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_SendSupportMessage> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_SendSupportMessage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_SendSupportMessage instance) {
    // Each call asks the provider again, so the provider's scope decides whether several
    // activities share one API object.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_SendSupportMessage instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

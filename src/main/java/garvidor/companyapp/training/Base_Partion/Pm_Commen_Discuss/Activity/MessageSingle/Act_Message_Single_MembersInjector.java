/*
 * Fills the activity's @Inject field: injectMembers takes one RetrofitApiInterface from the
 * provider and writes it into the public retrofitInterface field through injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_Single_MembersInjector implements MembersInjector<Act_Message_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_Single_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message_Single> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message_Single instance) {
    // Calls get() again on each injection, so each activity receives whatever the provider returns
    // at that moment.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message_Single instance,
      RetrofitApiInterface retrofitInterface) {
    // Assigns the field directly, which is why the field in the activity cannot be private.
    instance.retrofitInterface = retrofitInterface;
  }
}

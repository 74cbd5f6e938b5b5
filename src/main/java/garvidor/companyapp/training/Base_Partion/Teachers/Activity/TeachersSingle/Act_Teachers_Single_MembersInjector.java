/*
 * Fills the retrofitInterface field of an Act_Teachers_Single from a Provider of
 * RetrofitApiInterface. create only wraps the provider. injectMembers asks the provider for a
 * value on every call and hands it to the static injectRetrofitInterface, which can also be called
 * with a value already obtained.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Teachers_Single_MembersInjector implements MembersInjector<Act_Teachers_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Teachers_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Single instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Teachers_Single instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so that field must stay non-private.
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Sets the injected RetrofitApiInterface on an Act_Support. injectMembers takes one instance from
 * the provider held since construction and passes it to the static injectRetrofitInterface, which
 * writes the public retrofitInterface field. The static create and the constructor build the same
 * injector, and the provider is asked again on each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Support_MembersInjector implements MembersInjector<Act_Support> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Support_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Support> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Support_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Support instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Support instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

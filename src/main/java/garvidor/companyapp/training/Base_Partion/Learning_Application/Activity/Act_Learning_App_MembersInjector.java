/*
 * Gives an Act_Learning_App its RetrofitApiInterface through the public retrofitInterface field.
 * The injector keeps a Dagger Provider; injectMembers takes a value from it on each call and
 * assigns it through the static injectRetrofitInterface. A component can also call that method
 * itself with a ready value.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Learning_App_MembersInjector implements MembersInjector<Act_Learning_App> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Learning_App_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Learning_App> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Learning_App instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Learning_App instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

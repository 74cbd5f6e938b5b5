/*
 * Fills the injected retrofitInterface field of an Act_UsersResults. create or the constructor
 * keeps a Provider; injectMembers takes one value from it per call and passes it to
 * injectRetrofitInterface, which assigns the public field directly.
 */
package webinar.UsersResults;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UsersResults_MembersInjector implements MembersInjector<Act_UsersResults> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UsersResults_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UsersResults> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UsersResults_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UsersResults instance) {
    // Provider.get runs on every injection, so each injected activity receives whatever the
    // provider returns at that moment.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UsersResults instance,
      RetrofitApiInterface retrofitInterface) {
    // This works only while the field stays public and non-final.
    instance.retrofitInterface = retrofitInterface;
  }
}

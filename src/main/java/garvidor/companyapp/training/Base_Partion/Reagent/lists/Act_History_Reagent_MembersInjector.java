/*
 * Sets the activity's retrofitApi field from a provider: each injectMembers call takes one
 * instance from the provider and passes it to the static setter, which can also be called
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_History_Reagent_MembersInjector implements MembersInjector<Act_History_Reagent> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_History_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_History_Reagent> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_History_Reagent_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_History_Reagent instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_History_Reagent instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the public field directly, so retrofitApi must not become private.
    instance.retrofitApi = retrofitInterface;
  }
}

/*
 * Dagger members injector for Act_CreateFactor. It holds a Provider of RetrofitApiInterface. On
 * each injectMembers call it takes one instance from that provider and writes it into the
 * activity's retrofitApi field through the static injectRetrofitInterface helper.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  /**
   * Queried once for every injectMembers call, so each injection gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CreateFactor instance, RetrofitApiInterface retrofitInterface) {
    // Plain field write with no null check; whatever the provider returned is stored as is.
    instance.retrofitApi = retrofitInterface;
  }
}

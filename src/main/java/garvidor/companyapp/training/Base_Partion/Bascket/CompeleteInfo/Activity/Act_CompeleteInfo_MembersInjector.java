/*
 * Dagger member injector for Act_CompeleteInfo. It holds a provider of the Retrofit API interface
 * and, on each injectMembers call, asks the provider for an instance and assigns it to the
 * activity's public retrofitApi field, so whether callers share one instance depends on the
 * binding's scope. The static helper performs the same assignment with an instance obtained
 * elsewhere.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CompeleteInfo_MembersInjector implements MembersInjector<Act_CompeleteInfo> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CompeleteInfo_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CompeleteInfo> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CompeleteInfo_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CompeleteInfo instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CompeleteInfo instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

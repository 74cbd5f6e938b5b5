/*
 * Fills Frg_Fasl's retrofitInterface: injectMembers takes one RetrofitApiInterface from the
 * provider and passes it to the static setter, which writes the public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Fasl> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Fasl_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    // The provider is asked again on every injection; whether that gives a shared instance depends
    // on how the component binds it.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Fasl instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * A Dagger members injector sets Act_Main's retrofitInterface field from a Provider. The
 * constructor or create stores the provider. Each injectMembers call asks the provider for an
 * instance and passes it to injectRetrofitInterface, which does the field assignment.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Main> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Main_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Main instance) {
    // get() is called once on each injection; whether it returns a shared instance depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Main instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Dagger members injector for Special_offerAct: it holds a provider of RetrofitApiInterface and,
 * on each injectMembers call, takes one instance from the provider and assigns it to the
 * activity's field.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Special_offerAct_MembersInjector implements MembersInjector<Special_offerAct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Special_offerAct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Special_offerAct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Special_offerAct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Special_offerAct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Special_offerAct instance,
      RetrofitApiInterface retrofitInterface) {
    // Assigns the field directly, so retrofitApiInterface in the activity must not be private.
    instance.retrofitApiInterface = retrofitInterface;
  }
}

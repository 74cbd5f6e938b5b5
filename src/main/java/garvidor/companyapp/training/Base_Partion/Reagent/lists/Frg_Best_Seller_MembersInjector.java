/*
 * Fills Frg_Best_Seller's one injected field. injectMembers takes a RetrofitApiInterface from the
 * provider and writes it into the public retrofitInterface field. The static
 * injectRetrofitInterface performs the same write with a value it is given and does not use the
 * provider.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Best_Seller_MembersInjector implements MembersInjector<Frg_Best_Seller> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Best_Seller_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Best_Seller> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Best_Seller_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Best_Seller instance) {
    // get() is called once for each injection. Whether every call returns the same instance
    // depends on the provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Best_Seller instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

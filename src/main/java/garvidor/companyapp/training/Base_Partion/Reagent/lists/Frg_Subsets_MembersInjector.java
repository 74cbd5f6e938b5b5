/*
 * Assigns a RetrofitApiInterface into Frg_Subsets.retrofitApi for Dagger. injectMembers takes an
 * instance from the provider on each call and hands it to the static injectRetrofitInterface,
 * which can also be called directly when an instance is already at hand.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * A {@link MembersInjector} for {@link Frg_Subsets}.
 */
public final class Frg_Subsets_MembersInjector implements MembersInjector<Frg_Subsets> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Subsets_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Subsets> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Subsets_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Subsets instance) {
    // The provider is asked on every injection, so whether the same instance is reused depends on
    // how that binding is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Frg_Subsets instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

/*
 * Fills the retrofitInterface field of a Frg_AllDiscuss for Dagger's MembersInjector contract.
 * Each injectMembers call takes one RetrofitApiInterface from the provider and hands it to the
 * static injectRetrofitInterface. Frg_Discuss_List builds its presenter from this field right
 * after inject returns, so the field has to be set by then.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_AllDiscuss_MembersInjector implements MembersInjector<Frg_AllDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_AllDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_AllDiscuss> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_AllDiscuss_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_AllDiscuss instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_AllDiscuss instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so it must stay non-private and non-final.
    instance.retrofitInterface = retrofitInterface;
  }
}

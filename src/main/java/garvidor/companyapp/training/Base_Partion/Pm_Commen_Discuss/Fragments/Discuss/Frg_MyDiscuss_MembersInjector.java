/*
 * Fills the retrofitInterface field of a Frg_MyDiscuss for Dagger's MembersInjector contract. The
 * constructor and create only keep the provider. Each injectMembers call takes one
 * RetrofitApiInterface from it and passes it to the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_MyDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_MyDiscuss instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct write, so the field must stay non-private and non-final for this class to compile.
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Fills the retrofitInterface field of a Frg_Comments for Dagger's MembersInjector contract. The
 * constructor and create only keep the provider. Each injectMembers call asks the provider for one
 * RetrofitApiInterface and passes it to the static injectRetrofitInterface, which writes the field
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Comments> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Comments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Comments instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Comments instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct field write, so the target field must stay non-private and non-final for this class
    // to compile.
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Dagger members injector that sets the injected retrofitInterface field of a Frg_Forum_Second.
 * The provider is kept from construction and is asked for an instance on each injectMembers call.
 * That instance goes to the static injectRetrofitInterface, which assigns the public field
 * directly and can also be called on its own.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Second_MembersInjector implements MembersInjector<Frg_Forum_Second> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Forum_Second_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Second> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Forum_Second_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Second instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Forum_Second instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

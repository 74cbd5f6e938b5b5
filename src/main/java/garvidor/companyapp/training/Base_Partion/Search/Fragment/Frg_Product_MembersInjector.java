/*
 * Fills Frg_Product's retrofitInterface: injectMembers pulls a RetrofitApiInterface from the
 * provider and hands it to the static setter, which writes the public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Product> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Product_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Product instance) {
    // The provider is called on every injection; whether that yields one shared instance depends
    // on how the component binds RetrofitApiInterface.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Product instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

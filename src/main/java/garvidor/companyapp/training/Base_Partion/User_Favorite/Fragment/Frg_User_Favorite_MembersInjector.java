/*
 * Dagger members injector for Frg_User_Favorite: it sets the public retrofitInterface field from a
 * provider.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_User_Favorite_MembersInjector implements MembersInjector<Frg_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_User_Favorite_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_User_Favorite_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_User_Favorite instance) {
    // Asks the provider for an instance on every injectMembers call.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static entry that writes the field directly; the field must not be private for this to
   * compile.
   */
  public static void injectRetrofitInterface(
      Frg_User_Favorite instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

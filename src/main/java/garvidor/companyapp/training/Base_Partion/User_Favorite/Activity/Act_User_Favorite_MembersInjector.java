/*
 * Supplies Act_User_Favorite with its RetrofitApiInterface: injectMembers pulls an instance from
 * the provider and writes it into the activity's public field through the static helper, which
 * other code can also call directly.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_User_Favorite_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_User_Favorite instance) {
    // get() is called on each injection, so the provider alone decides whether instances are
    // shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Fills the public retrofitApiInterface field of a Dialog_SelectCategory from a Dagger Provider,
 * and asks the provider once on each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_SelectCategory_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which is why the field on Dialog_SelectCategory cannot be private.
   */
  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Dagger members injector that fills Dialog_EditProfile's @Inject field. It holds a provider of
 * RetrofitApiInterface, and each injectMembers call takes an instance from that provider and
 * writes it into the activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_EditProfile_MembersInjector implements MembersInjector<Dialog_EditProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_EditProfile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_EditProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_EditProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_EditProfile instance) {
    // get is called on every injection. Whether each call returns the same instance depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_EditProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Injects a RetrofitApiInterface into a Frg_Type_File through Dagger's MembersInjector:
 * injectMembers asks the provider for an instance and writes it straight into the fragment's
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Type_File_MembersInjector implements MembersInjector<Frg_Type_File> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Type_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Type_File> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Type_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Type_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Type_File instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, so it must stay non-private and in this package for this line to
    // compile.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

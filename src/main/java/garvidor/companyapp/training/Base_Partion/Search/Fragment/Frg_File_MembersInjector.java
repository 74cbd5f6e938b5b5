/*
 * Fills Frg_File's retrofitInterface: injectMembers gets one RetrofitApiInterface from the
 * provider and hands it to the static setter, which assigns the public field.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_File_MembersInjector implements MembersInjector<Frg_File> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_File_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_File> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_File_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_File instance) {
    // The provider is queried on each injection; whether it returns the same instance each time
    // depends on the component's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_File instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

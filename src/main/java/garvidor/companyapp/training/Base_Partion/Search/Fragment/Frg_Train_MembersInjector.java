/*
 * Fills Frg_Train's retrofitInterface: injectMembers takes a RetrofitApiInterface from the
 * provider and passes it to the static setter, which assigns the public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Train_MembersInjector implements MembersInjector<Frg_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Train instance) {
    // The provider is asked on every injection; whether it returns one shared instance depends on
    // the component's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Train instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Gives Frg_Training its RetrofitApiInterface through Dagger. create wraps a Provider, and
 * injectMembers takes one instance from that Provider and writes it into the fragment.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Training> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Training_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Training instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Training instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so the field cannot be private, and injection has to run before
    // the fragment first uses the interface.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

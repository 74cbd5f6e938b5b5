/*
 * Gives a Frg_Training_Percent its RetrofitApiInterface: injectMembers takes a value from the
 * provider on each call and writes it straight into the fragment's field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_Percent_MembersInjector implements MembersInjector<Frg_Training_Percent>{
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Training_Percent_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Training_Percent> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Training_Percent_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Training_Percent instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; it overwrites whatever the field held.
   */
  public static void injectRetrofitApiInterface(Frg_Training_Percent instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Dagger members injector for Act_WalletCharge: it takes a provider of RetrofitApiInterface and,
 * on injectMembers, asks the provider for an instance and writes it into the activity's
 * retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_WalletCharge_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_WalletCharge> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_WalletCharge_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_WalletCharge instance) {
    // Calls get() once per injection, so the provider's scope decides whether activities share one
    // instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_WalletCharge instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

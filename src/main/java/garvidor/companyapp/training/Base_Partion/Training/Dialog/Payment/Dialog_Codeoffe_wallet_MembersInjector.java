/*
 * Sets the Retrofit API interface on a Dialog_Codeoffe_wallet. injectMembers takes a value from
 * the provider on each call and passes it to the static injectRetrofitInterface, which writes it
 * into the dialog's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoffe_wallet_MembersInjector implements MembersInjector<Dialog_Codeoffe_wallet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoffe_wallet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoffe_wallet> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoffe_wallet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoffe_wallet instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoffe_wallet instance, RetrofitApiInterface retrofitInterface) {
    // This is a plain field write, so code that reads retrofitApi before injection sees its
    // earlier value.
    instance.retrofitApi = retrofitInterface;
  }
}

/*
 * Sets Dialog_Codeoff's retrofitApi field from a Provider. The constructor and create only store
 * the provider. Each injectMembers call takes retrofitInterfaceProvider.get() and passes it to the
 * static injectRetrofitInterface, which writes the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoff_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance,
      RetrofitApiInterface retrofitInterface) {
    // Because the field is written directly, retrofitApi must not become private, or this
    // assignment will not compile.
    instance.retrofitApi = retrofitInterface;
  }
}

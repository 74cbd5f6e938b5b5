/*
 * Dagger members injector that fills Act_Support_Single's @Inject field retrofitApiInterface from
 * a Provider. injectMembers takes one instance from the provider on each call. The static
 * injectRetrofitApiInterface does the plain field assignment and can also be called directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Support_Single_MembersInjector implements MembersInjector<Act_Support_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Support_Single_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Support_Single> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Support_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Support_Single instance) {
    // get() runs on every injection, so whether activities share one instance depends on how the
    // provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Support_Single instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

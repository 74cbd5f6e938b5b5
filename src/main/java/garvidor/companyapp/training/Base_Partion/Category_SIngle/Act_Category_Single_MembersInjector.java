/*
 * Sets the @Inject field of Act_Category_Single. create wraps a provider; injectMembers takes a
 * RetrofitApiInterface from it on each call and hands it to injectRetrofitInterface. That method
 * assigns the public field and can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_Single_MembersInjector implements MembersInjector<Act_Category_Single> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_Single instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Category_Single instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Injects Act_Shared_Train's retrofitInterface field. Each injectMembers call pulls one
 * RetrofitApiInterface from the stored Provider and passes it to the static
 * injectRetrofitInterface, which writes the field directly. The field must therefore be reachable
 * from this package. The static form lets a component set the field with an instance it already
 * holds.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_Train_MembersInjector implements MembersInjector<Act_Shared_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Shared_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Shared_Train> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Shared_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Shared_Train instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

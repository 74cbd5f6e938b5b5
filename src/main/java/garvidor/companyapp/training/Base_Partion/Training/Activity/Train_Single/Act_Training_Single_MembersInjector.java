/*
 * Sets the public retrofitInterface field of an Act_Training_Single from a Provider on each
 * injectMembers call. The static injectRetrofitInterface does only the assignment, so it can be
 * used without an injector instance. The field must be set before onCreate passes it to
 * ProviderSetPercent.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Training_Single_MembersInjector implements MembersInjector<Act_Training_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Training_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Training_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Training_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Training_Single instance) {
    // Takes a value from the provider on every call. Whether instances are shared depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Training_Single instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

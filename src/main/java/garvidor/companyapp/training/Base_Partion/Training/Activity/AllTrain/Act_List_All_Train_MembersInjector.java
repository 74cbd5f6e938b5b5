/*
 * Gives an Act_List_All_Train instance its Retrofit API interface through Dagger member injection.
 * injectMembers asks the provider for a value on each call and passes it to the static setter. The
 * setter writes the activity's public retrofitApi field directly, so that field must stay
 * accessible from this package.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Train> create(
       Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_List_All_Train instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}

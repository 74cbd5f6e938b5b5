/*
 * Fills the activity's injected API field from a provider. create wraps the provider.
 * injectMembers asks the provider for a value on every call and passes it to
 * injectRetrofitInterface, which writes the public field directly. The field must therefore stay
 * non-private, and it must be filled before onCreate builds the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Caters_MembersInjector implements MembersInjector<Act_List_All_Caters> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Caters_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Caters> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Caters_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Caters instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Caters instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}

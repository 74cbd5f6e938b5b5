/*
 * Gives Act_Single_post_Hashtag its RetrofitApiInterface. injectMembers takes a value from the
 * provider held since construction and passes it to the static injectRetrofitInterface, which
 * writes the activity's public retrofitInterface field. The provider is asked on each call, so
 * every injection gets whatever it returns then; create is a plain factory.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_post_Hashtag_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_post_Hashtag> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_post_Hashtag_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_post_Hashtag instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Single_post_Hashtag instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

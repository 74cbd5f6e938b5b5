/*
 * Sets the activity's Retrofit API field from a provider. injectMembers takes one instance from
 * the provider on each call and hands it to the static setter, which can also be called directly
 * with any instance.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    // Calls get() on every injection, so whether two activities share one instance depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ForumSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

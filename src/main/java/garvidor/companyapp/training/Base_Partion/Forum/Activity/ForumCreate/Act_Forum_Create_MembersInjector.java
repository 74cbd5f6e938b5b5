/*
 * Dagger members injector for Act_Forum_Create. It holds the RetrofitApiInterface provider given
 * to create or to the constructor. Each injectMembers call takes get() from that provider and
 * stores the result in the activity's public retrofitInterface field through the static
 * injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Forum_Create_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    // Whether get() returns a new instance or a shared one depends on how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Forum_Create instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

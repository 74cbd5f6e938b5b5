/*
 * Sets the @Inject field of Act_ChannelComment. create wraps a provider; injectMembers takes one
 * RetrofitApiInterface from it on each call and passes it to injectRetrofitInterface. That static
 * method assigns the public field and can also be used directly with an instance already at hand.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelComment_MembersInjector implements MembersInjector<Act_ChannelComment> {
  /**
   * Read once per injectMembers call.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelComment instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

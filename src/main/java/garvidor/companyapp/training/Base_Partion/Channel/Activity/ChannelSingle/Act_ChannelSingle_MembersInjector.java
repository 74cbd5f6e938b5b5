/*
 * Sets the @Inject field of Act_ChannelSingle. create wraps a provider; injectMembers takes a
 * RetrofitApiInterface from it on each call and hands it to injectRetrofitInterface. That static
 * method assigns the public field and can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelSingle_MembersInjector implements MembersInjector<Act_ChannelSingle> {
  /**
   * Read once per injectMembers call.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

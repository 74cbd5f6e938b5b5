/*
 * Supplies the RetrofitApiInterface that Act_List_All_Channel needs by writing it straight into
 * the activity's public field. injectMembers takes a value from the provider each time it runs,
 * while the static injectRetrofitInterface lets a caller assign an instance directly. It must run
 * before the activity builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Channel_MembersInjector implements MembersInjector<Act_List_All_Channel> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Channel_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Channel> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Channel_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Channel instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Channel instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}

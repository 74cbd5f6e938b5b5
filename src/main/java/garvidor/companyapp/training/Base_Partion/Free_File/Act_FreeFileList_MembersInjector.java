/*
 * Supplies Act_FreeFileList with its RetrofitApiInterface. create wraps a provider, and each
 * injectMembers call takes one instance from that provider and writes it into the activity's
 * retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FreeFileList_MembersInjector implements MembersInjector<Act_FreeFileList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FreeFileList_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FreeFileList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FreeFileList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FreeFileList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_FreeFileList instance, RetrofitApiInterface retrofitInterface) {
    // A plain field write, which works only because retrofitApi is public on the activity.
    instance.retrofitApi = retrofitInterface;
  }
}

/*
 * Fills the injected retrofitInterface field of an Act_UserComments. create or the constructor
 * keeps a Provider; injectMembers takes one value from it per call and hands it to
 * injectRetrofitInterface, which assigns the field directly.
 */
package webinar.UserComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UserComments_MembersInjector implements MembersInjector<Act_UserComments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UserComments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UserComments> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UserComments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UserComments instance) {
    // Provider.get runs on every injection, so each injected instance receives whatever the
    // provider returns at that moment.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UserComments instance,
      RetrofitApiInterface retrofitInterface) {
    // The assignment needs the inherited field to stay public, since it is written from outside
    // the class.
    instance.retrofitInterface = retrofitInterface;
  }
}

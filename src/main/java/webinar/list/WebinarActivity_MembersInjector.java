/*
 * Supplies WebinarActivity's API dependency for Dagger: injectMembers takes a value from the
 * provider and assigns it to the public retrofitApi field, which the activity then hands to its
 * presenter.
 */
package webinar.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarActivity instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so retrofitApi must stay non-private.
   */
  public static void injectRetrofitInterface(WebinarActivity instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}

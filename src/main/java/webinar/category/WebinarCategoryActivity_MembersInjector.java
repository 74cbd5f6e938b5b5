/*
 * Fills WebinarCategoryActivity's injected retrofitApi field from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and assigns it straight into the field.
 */
package webinar.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarCategoryActivity_MembersInjector implements MembersInjector<WebinarCategoryActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarCategoryActivity_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarCategoryActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarCategoryActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarCategoryActivity instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      WebinarCategoryActivity instance, RetrofitApiInterface retrofitInterface) {
    // Works only because retrofitApi is public and non-final in the activity.
    instance.retrofitApi = retrofitInterface;
  }
}

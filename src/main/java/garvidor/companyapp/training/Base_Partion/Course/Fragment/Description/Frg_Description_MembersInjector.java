/*
 * Dagger members injector that fills Frg_Description's retrofitApiInterface field from a Provider.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Description_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Description> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Description_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Description instance) {
    // get() is called on every injection, so the provider's scoping decides whether instances
    // share one interface object.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so generated components can inject without building an injector; it assigns the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectRetrofitApiInterface(Frg_Description instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

/*
 * Fills the activity's API interface field. injectMembers takes a value from the provider and
 * writes it straight into the field, so that field must not be private. The static helper lets the
 * field be set without going through a provider.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Category instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}

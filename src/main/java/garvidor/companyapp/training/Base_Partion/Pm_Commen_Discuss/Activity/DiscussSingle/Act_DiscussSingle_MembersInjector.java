/*
 * Fills the activity's Retrofit API field from a Dagger provider. injectMembers asks the provider
 * for an instance on every call and passes it to the static setter, which writes the field
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_DiscussSingle instance,
      RetrofitApiInterface retrofitInterface) {
    // The assignment comes from another class, so the field cannot be private. A later injection
    // replaces any earlier value.
    instance.retrofitApiInterface = retrofitInterface;
  }
}

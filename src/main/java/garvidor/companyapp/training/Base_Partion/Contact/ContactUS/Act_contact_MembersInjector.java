/*
 * Supplies Act_contact with its RetrofitApiInterface. The injector keeps a provider and, on each
 * injectMembers call, takes one value from it and writes that value straight into the activity's
 * field. The static injectRetrofitInterface does that write on its own, so
 * Act_contact.retrofitInterface must stay non-private and in this package.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_contact_MembersInjector implements MembersInjector<Act_contact> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_contact_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_contact> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_contact_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_contact instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_contact instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

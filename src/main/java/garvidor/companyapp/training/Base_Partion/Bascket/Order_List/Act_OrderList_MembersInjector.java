/*
 * Fills Act_OrderList's injected retrofitInterface field from a Provider. injectMembers asks the
 * provider once per injection, so each activity gets whatever instance the provider supplies at
 * that moment.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_OrderList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_OrderList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_OrderList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * The static form assigns an instance the caller already has, without going through a Provider.
   */
  public static void injectRetrofitInterface(Act_OrderList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

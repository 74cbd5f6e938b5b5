/*
 * Dagger members injector for Act_BlogSingle. It keeps a Provider of RetrofitApiInterface. On each
 * injectMembers call it takes one instance from it and stores it in the activity's public
 * retrofitInterface field through the static injectRetrofitInterface helper.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
  /**
   * Queried once per injection, so each call gets whatever instance the provider returns at that
   * moment.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BlogSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_BlogSingle instance,
      RetrofitApiInterface retrofitInterface) {
    // A plain field write; the activity relies on it having happened before it builds its
    // presenter.
    instance.retrofitInterface = retrofitInterface;
  }
}

/*
 * Dagger members injector that sets Act_CommentProduct's retrofitApiInterface field by assigning
 * it directly, which requires the field to be non-private. Each call to injectMembers takes a
 * fresh value from the provider.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CommentProduct_MembersInjector implements MembersInjector<Act_CommentProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CommentProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CommentProduct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CommentProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CommentProduct instance) {
    // Whether this returns the same instance every time depends on how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_CommentProduct instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

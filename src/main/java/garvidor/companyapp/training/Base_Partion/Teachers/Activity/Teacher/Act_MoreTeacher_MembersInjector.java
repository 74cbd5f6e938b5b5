/*
 * Sets the activity's injected retrofitInterface field from a Provider when the dependency
 * component injects an Act_MoreTeacher.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    // The provider is queried once for each injection. Whether the same instance comes back
    // depends on how the component scopes it.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A direct field assignment, so the field has to stay non-private for this to compile.
   */
  public static void injectRetrofitInterface(Act_MoreTeacher instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}

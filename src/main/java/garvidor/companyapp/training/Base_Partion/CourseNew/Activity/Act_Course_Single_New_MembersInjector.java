/*
 * Dagger members injector that fills the activity's retrofitApiInterface field. injectMembers asks
 * the Provider for a value on each call and writes it through the static helper, which other
 * generated code may also call directly.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Single_New_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Course_Single_New> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Course_Single_New instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a plain field write, so the field must stay non-private and visible from this
    // package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}

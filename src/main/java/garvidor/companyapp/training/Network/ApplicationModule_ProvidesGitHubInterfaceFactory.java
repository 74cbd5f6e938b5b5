/*
 * Builds a RetrofitApiInterface for Dagger by taking a Retrofit from retrofitProvider and handing
 * it to ApplicationModule.providesGitHubInterface.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    // Each call goes back to retrofitProvider, so whether the same Retrofit is reused depends on
    // how that provider caches.
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(
      ApplicationModule instance, Retrofit retrofit) {
    // A module method that returns null fails here with a NullPointerException carrying this
    // message, rather than passing null on to the injected screen.
    return Preconditions.checkNotNull(
        instance.providesGitHubInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

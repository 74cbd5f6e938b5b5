/*
 * Provides the app's default SharedPreferences to the dependency graph. get() pulls the
 * Application from its provider and passes it to the static providesSharedPreferences, which asks
 * PreferenceManager for the default preferences of that context.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;
  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when instance is null. The result depends only on the application
   * context, so each call returns the app's default preference file.
   */
  public static SharedPreferences providesSharedPreferences(NetModule instance,
      Application application) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

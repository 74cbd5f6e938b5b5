/*
 * Supplies the OkHttp response cache to the dependency graph. get() pulls the Application from its
 * provider and hands it to the static provideOkHttpCache, which builds a 10 MB cache in the app's
 * cache directory.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;
  /**
   * Resolved again on every get() call, so this factory holds no instance of its own.
   */
  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when instance is null; otherwise the module is not read, and only
   * the application's cache directory is used.
   */
  public static Cache provideOkHttpCache(NetModule instance, Application application) {
    Objects.requireNonNull(instance);
    // 10 MB HTTP cache in the app's cache directory
    return Preconditions.checkNotNull(new Cache(application.getCacheDir(), 10485760), "Cannot return null from a non-@Nullable @Provides method");
  }
}

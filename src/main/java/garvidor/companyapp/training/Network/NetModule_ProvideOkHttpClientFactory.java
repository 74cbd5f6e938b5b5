/*
 * Builds the OkHttpClient that the dependency graph hands out. get() resolves the application, the
 * cache and the shared preferences from their providers and passes them to the static
 * provideOkHttpClient. That method sets the timeouts, attaches the cache and chains three
 * interceptors before building the client.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.garvidor.barexamlibrary.di.ModuleInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call to get() builds a new client from freshly resolved provider values.
    return provideOkHttpClient(module, applicationProvider.get(), cacheProvider.get(), providesSharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProvider, providesSharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException if instance is null.
   */
  public static OkHttpClient provideOkHttpClient(NetModule instance, Application application,
      Cache cache, SharedPreferences sharedPreferences) {
    Objects.requireNonNull(instance);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The write, read and connect timeouts are each set separately to 30000 ms, which is 30
    // seconds.
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // OkHttp runs application interceptors in the order they are added. netModuleInterceptor sees
    // each request first, then netModuleSecondInterceptor, then the Chucker interceptor. Chucker
    // sits last before the network, so it records requests as the first two left them.
    return Preconditions.checkNotNull(builder.writeTimeout(30000L, unit).readTimeout(30000L, unit)
        .connectTimeout(30000L, unit).cache(cache).addInterceptor(ModuleInterceptor.netModuleInterceptor)
        .addInterceptor(ModuleInterceptor.netModuleSecondInterceptor)
        .addInterceptor(new ChuckerInterceptor(application)).build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

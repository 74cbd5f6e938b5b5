/*
 * Supplies Retrofit to Dagger by pulling a Gson and an OkHttpClient from their providers and
 * passing them, with the NetModule, to provideRetrofit. That method builds a Retrofit with a Gson
 * converter, an RxJava2 call adapter, the module's baseurl and the given client. Nothing is cached
 * here, so each get() builds a new Retrofit.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, so the Gson and client instances follow whatever
    // scope their own bindings have.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null module fails fast with NullPointerException before baseurl is read. baseUrl throws
   * IllegalArgumentException when instance.baseurl is null, is not a valid HTTP(S) URL, or has
   * path segments without a trailing slash, so a bad value surfaces the first time Retrofit is
   * requested.
   */
  public static Retrofit provideRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(
        new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(instance.baseurl)
            .client(okHttpClient)
            .build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

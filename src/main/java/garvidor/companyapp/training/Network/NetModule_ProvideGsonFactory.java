/*
 * Builds the Gson that DaggerNetComponent passes to the Retrofit factory, without calling into
 * NetModule: it only checks that the module is non-null, then configures a GsonBuilder.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule instance) {
    Objects.requireNonNull(instance);
    GsonBuilder builder =
    new GsonBuilder();
    // Java field names map to snake_case JSON keys, so a field named courseTitle reads and writes
    // the key course_title.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // Only fields marked @Expose are serialized or deserialized; any other field is skipped and
    // keeps its default value when parsing.
    builder.excludeFieldsWithoutExposeAnnotation();
    return Preconditions.checkNotNull(
        builder.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

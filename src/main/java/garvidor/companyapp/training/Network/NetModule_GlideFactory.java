/*
 * Supplies the Glide RequestManager to Dagger: get() takes the Application from
 * applicationProvider and passes it to NetModule.glide.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    // No caching happens in this factory; DaggerNetComponent wraps it in DoubleCheck, which keeps
    // the RequestManager to one per component.
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager glide(NetModule instance, Application application) {
    // A null result from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

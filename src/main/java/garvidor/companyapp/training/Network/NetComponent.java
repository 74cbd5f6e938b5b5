/*
 * Dagger singleton component, assembled from AppModule and NetModule, that hands out the shared
 * Retrofit, SharedPreferences and Glide RequestManager.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@dagger.Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {

    Retrofit retrofit();

    SharedPreferences sharedPreferences();

    RequestManager glide();
}

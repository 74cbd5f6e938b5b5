/*
 * Dagger module for networking. It keeps the API base URL passed at construction, a 30-second
 * connect timeout constant, and two static helpers that match OkHttp's interceptor shape and add a
 * query parameter to each request. It also provides a singleton Glide RequestManager.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import garvidor.companyapp.training.Component.Global;

@dagger.Module
public class NetModule {
    public String baseurl = "";

    public NetModule(String baseurl) {
        this.baseurl = baseurl;
    }

    public static final int CONNECT_TIMEOUT_IN_MS = 30000;

    // Interceptor that appends the "flavor" query parameter to every request
    public static Response addFlavorQuery(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a URL ending in /list?page=2 becomes
        // /list?page=2&flavor=product.
        urlBuilder.addQueryParameter("flavor", "product");

        HttpUrl url = urlBuilder.build();
        builder.url(url);
        return chain.proceed(builder.build());
    }

    // Interceptor that tells the server whether the app runs on an emulator
    public static Response addEmulatorQuery(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // The value is the string form of Global.IS_EMULATOR, added the same way as the flavor
        // parameter.
        urlBuilder.addQueryParameter("is_emulator", String.valueOf(Global.IS_EMULATOR));

        HttpUrl url = urlBuilder.build();
        builder.url(url);
        return chain.proceed(builder.build());
    }

    @Provides
    @Singleton
    public RequestManager glide(Application application){
        // Built from the Application, so image requests are tied to the app's lifecycle rather
        // than to a single screen's.
        return Glide.with(application);
    }
}

/*
 * Supplies RetrofitApiInterface by having the injected Retrofit build an implementation of it
 * through retrofit.create.
 */
package garvidor.companyapp.training.Network;

import dagger.Provides;
import retrofit2.Retrofit;

@dagger.Module
public class ApplicationModule {

    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}

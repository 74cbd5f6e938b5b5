/*
 * Fills Act_FavBlog's retrofitApiInterface field from a Provider. injectMembers takes one instance
 * from the provider on each call and writes it into the field, and this must happen before
 * onCreate builds the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavBlog_MembersInjector implements MembersInjector<Act_FavBlog> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    @Override
    public void injectMembers(Act_FavBlog instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public Act_FavBlog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {

        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_FavBlog> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {

        return new Act_FavBlog_MembersInjector(retrofitInterfaceProvider);
    }

    /**
     * Writes the public field directly, so it can be used without an injector instance.
     */
    public static void injectRetrofitInterface(Act_FavBlog instance, RetrofitApiInterface retrofitInterface) {

        instance.retrofitApiInterface = retrofitInterface;
    }
}

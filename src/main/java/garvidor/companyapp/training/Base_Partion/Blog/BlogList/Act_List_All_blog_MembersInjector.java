/*
 * Dagger injector that sets Act_List_All_blog.retrofitApi from a provider. Each injectMembers call
 * asks the provider for an instance and assigns it through the static helper. The helper writes
 * the field directly, so retrofitApi must stay non-private and accessible from this package.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_blog_MembersInjector implements MembersInjector<Act_List_All_blog> {
    /**
     * Queried once per injectMembers call. Whether it returns a shared instance depends on how it
     * was bound.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_List_All_blog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_List_All_blog> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_List_All_blog_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_List_All_blog instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_List_All_blog instance,
                                               RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}

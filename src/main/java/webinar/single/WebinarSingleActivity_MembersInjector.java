/*
 * Dagger members injector that sets the activity's retrofitApiInterface field. injectMembers asks
 * the provider for a value on each call and hands it to the static setter, which can also be used
 * directly.
 */
package webinar.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarSingleActivity_MembersInjector implements MembersInjector<WebinarSingleActivity> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public WebinarSingleActivity_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitApiInterfaceProvider = provider;
    }

    public static MembersInjector<WebinarSingleActivity> create(Provider<RetrofitApiInterface> provider) {
        return new WebinarSingleActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(WebinarSingleActivity webinarSingleActivity) {
        injectRetrofitApiInterface(webinarSingleActivity, this.retrofitApiInterfaceProvider.get());
    }

    /**
     * Assigns the field straight from the same package, so the field must stay non-private; the
     * value is stored with no null check.
     */
    public static void injectRetrofitApiInterface(WebinarSingleActivity webinarSingleActivity, RetrofitApiInterface retrofitApiInterface) {
        webinarSingleActivity.retrofitApiInterface = retrofitApiInterface;
    }
}

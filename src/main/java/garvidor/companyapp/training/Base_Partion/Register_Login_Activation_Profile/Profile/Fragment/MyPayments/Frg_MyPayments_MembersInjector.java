/*
 * Sets the fragment's injected retrofitApiInterface field from a Provider. create wraps the
 * provider, and injectMembers takes one value from provider.get() per call. That value is written
 * through the static injectRetrofitApiInterface, which assigns the fragment's field directly, so
 * the field must stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyPayments_MembersInjector implements MembersInjector<Frg_MyPayments> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_MyPayments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_MyPayments> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_MyPayments instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_MyPayments instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }

}

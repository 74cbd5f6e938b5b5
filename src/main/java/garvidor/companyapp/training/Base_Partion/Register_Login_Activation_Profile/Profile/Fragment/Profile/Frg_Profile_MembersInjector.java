/*
 * Sets the fragment's retrofitApiInterface field for Dagger. injectMembers takes a value from the
 * provider on every call and passes it to the static setter, so the field is filled only when
 * something calls injectMembers.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Profile_MembersInjector implements MembersInjector<Frg_Profile> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Profile_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitApiInterfaceProvider = provider;
    }

    public static MembersInjector<Frg_Profile> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_Profile_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Profile frg_Profile) {
        injectRetrofitApiInterface(frg_Profile, this.retrofitApiInterfaceProvider.get());
    }

    /**
     * Static, so a component that already holds an instance can assign it directly without
     * building an injector.
     */
    public static void injectRetrofitApiInterface(Frg_Profile frg_Profile, RetrofitApiInterface retrofitApiInterface) {
        frg_Profile.retrofitApiInterface = retrofitApiInterface;
    }
}

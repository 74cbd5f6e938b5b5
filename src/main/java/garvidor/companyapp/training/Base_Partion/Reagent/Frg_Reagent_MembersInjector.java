/*
 * Fills the fragment's retrofitInterface field with a RetrofitApiInterface taken from a provider.
 * injectMembers fetches a provider value on each call and hands it to the static setter, which can
 * also be called directly with an existing instance.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Reagent_MembersInjector implements MembersInjector<Frg_Reagent> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Reagent> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Reagent_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Reagent instance) {
        // get() runs at injection time, not at construction, so the provider's own scoping decides
        // whether fragments share one instance.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Frg_Reagent instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}

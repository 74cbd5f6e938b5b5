/*
 * Fills Dialog_SendPhone's retrofitApi field when the component injects it. injectMembers takes an
 * instance from the provider and assigns it straight to the public field.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SendPhone_MembersInjector implements MembersInjector<Dialog_SendPhone> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Dialog_SendPhone_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Dialog_SendPhone> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Dialog_SendPhone_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_SendPhone instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Being static lets the component inject a given instance without building this class, which
     * needs retrofitApi to stay non-private.
     */
    public static void injectRetrofitInterface(
            Dialog_SendPhone instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}

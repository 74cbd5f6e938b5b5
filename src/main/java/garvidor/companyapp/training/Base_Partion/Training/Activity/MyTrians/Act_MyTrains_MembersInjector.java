/*
 * Fills the activity's injected retrofitApiInterface field. The instance keeps a Provider and asks
 * it for a value on every injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_MyTrains> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_MyTrains instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_MyTrains instance, RetrofitApiInterface retrofitApiInterface) {
        // Writes the field directly, which requires it to stay non-private.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}

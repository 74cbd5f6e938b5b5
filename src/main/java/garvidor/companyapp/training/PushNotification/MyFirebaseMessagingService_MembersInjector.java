/*
 * Supplies MyFirebaseMessagingService with its RetrofitApiInterface by writing the public
 * apiInterface field. injectMembers asks the stored Provider for an instance on each call and
 * passes it to the static injectRetrofitInterface, which can also be called directly; create is a
 * factory for the injector itself.
 */
package garvidor.companyapp.training.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitInterfaceProvider = provider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(Provider<RetrofitApiInterface> provider) {
        return new MyFirebaseMessagingService_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService myFirebaseMessagingService) {
        injectRetrofitInterface(myFirebaseMessagingService, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(MyFirebaseMessagingService myFirebaseMessagingService, RetrofitApiInterface retrofitApiInterface) {
        myFirebaseMessagingService.apiInterface = retrofitApiInterface;
    }
}

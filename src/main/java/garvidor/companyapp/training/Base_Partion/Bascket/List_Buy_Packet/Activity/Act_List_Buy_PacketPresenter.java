/*
 * Runs the basket screen's two network calls: the availability check and the logout. Each call
 * first tells the view to show its waiting state. It then runs the Retrofit request on the io
 * scheduler and delivers the result on the Android main thread, so every view callback can touch
 * the UI. Replies are routed by HTTP status code to the matching Act_List_Buy_PacketView or
 * UnauthorizedView method, always after the waiting state is removed.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_Buy_PacketPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Act_List_Buy_PacketView listBuyPacketView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects subscriptions so that onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;

    public Act_List_Buy_PacketPresenter(RetrofitApiInterface retrofitApiInterface, Act_List_Buy_PacketView listBuyPacketView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listBuyPacketView = listBuyPacketView;
        this.disposable = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * string is the basket JSON array in text form, as built by makeJsonArrayCheck. lang is passed
     * through to check_packet unchanged.
     */
    public void Check_Packet_List(String api_token, String uuid, String string, int lang) {
        listBuyPacketView.showWait();
        retrofitApiInterface.check_packet(api_token, uuid, string, lang, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Check_BascketList>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listBuyPacketView.removeWait();
                        listBuyPacketView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Check_BascketList> responseBody) {
                        listBuyPacketView.removeWait();
                        // A 200 reply delivers the body to the view, and a 203 reply is treated as
                        // an expired session that triggers SetLogOut. Any other code reports a
                        // server failure. For non-2xx codes Retrofit's body() is null, so
                        // onCheckPacketServerFailure then receives null.
                        if (responseBody.code() == 200)
                            listBuyPacketView.Get_CheckPacket_Response(responseBody.body());
                        else if (responseBody.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            listBuyPacketView.onCheckPacketServerFailure(responseBody.body());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> responseBody) {
                        unauthorizedView.removeWait_logout();
                        // A 201 reply confirms the logout, and any other code (401 included)
                        // goes to onServerFailure_logout with the body, which is null
                        // for non-2xx codes.
                        if (responseBody.code() == 201)
                            unauthorizedView.Responce_logout(responseBody.body());
                        else if (responseBody.code() == 401)
                            unauthorizedView.onServerFailure_logout(responseBody.body());
                        else
                            unauthorizedView.onServerFailure_logout(responseBody.body());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a logout still in flight.
                        disposable.add(d);
                    }
                });
    }

    /**
     * Disposes every subscription in the composite. A disposed CompositeDisposable also disposes
     * anything added afterwards, so later logout subscriptions are cancelled as soon as they
     * subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}

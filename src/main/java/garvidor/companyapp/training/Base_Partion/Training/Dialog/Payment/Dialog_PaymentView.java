/*
 * Callbacks that the presenter calls on the main thread, in three groups: online payment
 * (submit_payment, submit_payment_code and the wait and failure methods ending in _payment),
 * discount code (those ending in _OkOff) and wallet (those ending in _wallet, plus
 * show_price_wallet). For each request the remove-wait callback comes before its result or failure
 * callback.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

public interface Dialog_PaymentView {
    void submit_payment(Ser_Submit_Payment response);
    void submit_payment_code(Ser_Submit_Payment response);
    void showWait_payment();
    void removeWait_payment();
    void onFailure_payment(String message);
    void onServerFailure_payment(Ser_Submit_Payment response);
    void submit_payment_OkOff(Ser_applyDiscountCode response);
    void showWait_OkOff();
    void removeWait_OkOff();
    void onFailure_OkOff(String message);
    void onServerFailure_OkOff(Ser_applyDiscountCode response);
    void showWait_wallet();
    void removeWait_wallet();
    void onFailure_wallet(String message);
    void onServerFailure_wallet(Ser_Submit_Payment response);
    void show_price_wallet(Ser_Submit_Payment response);
}

package garvidor.companyapp.training.Component.sms_google_api.interfaces;

public interface OTPReceiveInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}

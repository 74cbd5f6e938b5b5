package garvidor.companyapp.training.Component.sms_google_api.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import garvidor.companyapp.training.Component.sms_google_api.interfaces.OTPReceiveInterface;

/** Receives the SMS Retriever broadcast and hands the code in the message to the listener. */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("\\d{4,6}");

    private OTPReceiveInterface otpReceiveInterface;

    public MySMSBroadcastReceiver() {
    }

    public void setOnOtpListeners(OTPReceiveInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveInterface == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = CODE.matcher(message);
                    if (matcher.find()) {
                        otpReceiveInterface.onOtpReceived(matcher.group());
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveInterface.onOtpTimeout();
                break;
        }
    }
}

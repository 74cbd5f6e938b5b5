/*
 * Runs the activation countdown when no expiry time is stored. Each tick writes the remaining
 * seconds into the activity's timer label, and on finish the screen switches to a retry state
 * whose click returns to Act_Login.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.R;

class Act_Activation_DefaultTimer extends CountDownTimer {
    public final Act_Activation activity;

    public Act_Activation_DefaultTimer(Act_Activation activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        activity.tv_timer.setText("ارسال مجدد");
        activity.tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);
        activity.cl_submit.setVisibility(View.GONE);
        activity.pinEntry.setEnabled(false);

        // Once the pin field and submit area are disabled, tapping the label is the only way
        // forward: it opens Act_Login and finishes the activation screen.
        activity.tv_timer.setOnClickListener(this::openLoginScreen);

    }
    static void onRetryClick(Act_Activation_DefaultTimer timer, View view) {
        timer.openLoginScreen(view);
    }

    private void openLoginScreen(View view) {
        Intent intent = new Intent(activity.context, Act_Login.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public void onTick(long millisUntilFinished) {
        // Seconds are truncated and zero-padded, so 5400 ms left shows 00:05; Locale.US keeps the
        // digits ASCII.
        this.activity.tv_timer.setText(String.format(java.util.Locale.US, "00:%02d", millisUntilFinished / 1000));
    }
}

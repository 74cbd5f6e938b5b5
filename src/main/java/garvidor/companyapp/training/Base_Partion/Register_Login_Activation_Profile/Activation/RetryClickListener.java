/*
 * Routes a retry click to the static onRetryClick of one of two timer classes. The int passed to
 * the constructor picks the class, and the stored timer is cast to it, so the timer and kind
 * passed in must match.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.os.CountDownTimer;
import android.view.View;

// Dispatches a click to one of the two countdown timers of Act_Activation, selected by kind.
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickListener(CountDownTimer timer, int i) {
        this.kind = i;
        this.target = timer;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the expire timer, and every other value selects the default timer.
        switch (this.kind) {
            case 0:
                Act_Activation_ExpireTimer.onRetryClick((Act_Activation_ExpireTimer) this.target, view);
                return;
            default:
                Act_Activation_DefaultTimer.onRetryClick((Act_Activation_DefaultTimer) this.target, view);
                return;
        }
    }
}

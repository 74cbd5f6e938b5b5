/*
 * Handles certificate errors in a WebView by cancelling the load and showing an alert that names
 * the certificate problem. The OK button only dismisses the alert.
 */
package garvidor.companyapp.training.Component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SSLTolerentWebViewClient extends WebViewClient {
    /**
     * Used to build the alert, so it must be a context that can show a dialog, such as an
     * Activity.
     */
    public Context context;
    public SSLTolerentWebViewClient(Context context)
    {
        this.context=context;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The load is cancelled before the dialog is built, so it stays aborted whatever the user
        // does.
        handler.cancel();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        AlertDialog dialog = builder.create();
        // Kept for any primary error not listed in the switch.
        String message = "SSL Certificate error.";
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        dialog.setTitle("SSL Certificate Error");
        dialog.setMessage(message);
        // The only button dismisses the alert; it offers no way to continue the cancelled load.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

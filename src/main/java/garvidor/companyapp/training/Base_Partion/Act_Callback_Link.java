/*
 * Entry activity for incoming links: it reads the link URI from the launching intent and keeps the
 * values of its first two query parameters as a link type and a link value. It then restarts the
 * app at Splash in a cleared task, with both values as extras, and finishes itself.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {

    private Context contInst;
    public String linkType;
    public String linkValue;

    private void openLink() {
        Uri data = this.getIntent().getData();
        // Parsing runs only for URIs that contain the marker text and a '?'; otherwise both extras
        // are null. Keys are ignored and only position counts, so ...?type=course&id=42 gives
        // linkType course and linkValue 42.
        if (data != null && data.toString().contains("sampleacademy") && data.toString().contains("?")) {
            String query = data.toString().split("\\?", -1)[1];
            String[] params = query.split("&");

            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                // A parameter with no '=' or with an empty value splits to one piece and is
                // skipped, which leaves its field null.
                String keyValue[] = param.split("=");
                if (keyValue.length > 1) {
                    if (i == 0) {
                        linkType = keyValue[1];
                    } else if (i == 1) {
                        linkValue = keyValue[1];
                    }
                }
            }
        }

        Intent splash = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        splash.putExtra("type_link", linkType);
        splash.putExtra("value_link", linkValue);
        startActivity(splash);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        // Must be set before openLink runs, because openLink uses it to build the Splash intent.
        contInst = this;
        openLink();
    }

}

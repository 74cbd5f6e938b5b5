/*
 * Entry activity for payment return links: it parses the query of the launching URI by position
 * and keeps a link type and a link value. It also stores a wallet value in shared preferences and
 * checks two further parameters. It then relaunches Splash in a cleared task, with the type and
 * value as extras, and finishes itself.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Callback_Peyment extends AppCompatActivity {

    private Context contInst;
    public String linkType;
    public String linkValue;
    private ClsSharedPreference sharedPreference ;
    private void initiInnerLike() {
        Uri data = this.getIntent().getData();

        // Parsing runs only when the URI contains the app key string and a '?'. Only the text
        // between the first and second '?' is read, and parameters are matched by position, not by
        // key.
        if (data != null && data.toString().contains(getResources().getString(R.string.appkey)) && data.toString().contains("?")) {
            String qq = data.toString().split("\\?", -1)[1];
            String[] oo = qq.split("&");

            for (int gh = 0; gh < oo.length; gh++) {
                String aa = oo[gh];
                String cc[] = aa.split("=");
                if (cc.length > 1) {
                    if (gh == 0) {
                        linkType = cc[1];
                    } else if (gh == 1) {
                        linkValue = cc[1];
                    }else {
                        if (gh == 2) {

                            String w = cc[1];
                            // Written to preferences at once, before the later parameters are
                            // checked, so it stays stored even if a later step blanks linkType.
                            sharedPreference.setWallet(w);
                        }

                        else if (gh == 3) {

                            // result unused; only validates that the value is numeric
                            Integer.parseInt(cc[1]);

                        }
                        else if (gh == 4 ) {

                            // The fifth parameter is split on '=', so a length of 5 means it holds
                            // exactly four '=' separators. Any other count, or a fifth piece
                            // containing -1, sets linkType to an empty string, while linkValue is
                            // kept.
                            if (cc.length != 5 || cc[4].contains("-1")) {
                                linkType = "";
                            }

                        }
                    }
                }
            }
        }

        Intent sdfs = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        sdfs.putExtra("type_link", linkType);
        sdfs.putExtra("value_link", linkValue);

        startActivity(sdfs);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = this;
        // Created before initiInnerLike runs, because the wallet step writes through it.
        sharedPreference = new ClsSharedPreference(this);
        initiInnerLike();
    }

}

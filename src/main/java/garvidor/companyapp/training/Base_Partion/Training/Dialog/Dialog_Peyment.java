/*
 * Shows a centered popup that offers two ways to pay for a purchase and passes the user on to the
 * one they pick. onCreate reads the uuid_value, type_param and price extras from the launching
 * intent. Each click handler forwards those three values, plus product_uuid, to either
 * Dialog_Codeoff or Dialog_Codeoffe_wallet, then closes the popup so it does not stay beneath the
 * next screen.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_Peyment extends AppCompatActivity {
    private Context contInst;
    private String uuid_value, type_param, price;
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-width window that is only as tall as its content, centered on screen, makes this
        // activity look like a dialog.
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_peyment);
        // A tap outside the window finishes the activity, which dismisses it without choosing a
        // payment route.
        setFinishOnTouchOutside(true);
        // Binding must follow setContentView, because the CvPay and CvWallet views have to exist
        // before click listeners can attach to them.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        price = getIntent().getStringExtra("price");
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @OnClick(R.id.CvPay)
    public void CvPay(View view) {
        Intent intent = new Intent(contInst, Dialog_Codeoff.class);
        intent.putExtra("uuid_value", uuid_value);
        intent.putExtra("type_param", type_param);
        intent.putExtra("price", price);
        // product_uuid is not kept in a field; it is read from the launching intent at click time
        // and is null if that extra was never set.
        intent.putExtra("product_uuid", getIntent().getStringExtra("product_uuid"));
        startActivity(intent);
        // Finishing after startActivity means that pressing back on the payment screen skips this
        // chooser.
        finish();
    }
    @OnClick(R.id.CvWallet)
    public void CvWallet(View view) {
        Intent intent = new Intent(contInst, Dialog_Codeoffe_wallet.class);
        intent.putExtra("uuid_value", uuid_value);
        intent.putExtra("type_param", type_param);
        intent.putExtra("price", price);
        intent.putExtra("product_uuid", getIntent().getStringExtra("product_uuid"));
        startActivity(intent);
        finish();
    }
}

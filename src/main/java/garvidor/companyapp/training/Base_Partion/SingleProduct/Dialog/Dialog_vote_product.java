/*
 * Runs a full-window activity where the user rates a shop product and sends that rating to the
 * server. onCreate reads the product uuid and starting point from the Intent, gets the Retrofit
 * interface injected, and only then builds a VoteProductpresenter with this activity as both its
 * vote view and its unauthorized view. A submit tap sends the rating bar value with an empty
 * comment. The presenter calls back into showWait/removeWait and into one result method: on
 * success the rate is written into the product screen and the dialog closes, and every logout path
 * clears the stored session and restarts at Splash with a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_vote_product extends AppCompatActivity implements VoteProductView, UnauthorizedView {
    private VoteProductpresenter voteProductpresenter;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    private String shopProduct_uuid;
    private Context contInst;
    public ClsSharedPreference prefs;

    @Inject
    public RetrofitApiInterface apiInterface;
    private int point;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window over the whole screen and centers its content, so the layout is
        // shown as a dialog over the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        ButterKnife.bind(this);

        contInst = this;
        // Portrait is locked only below Android O. On O and later the orientation is not
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_dialog_voteproduct(this);
        prefs = new ClsSharedPreference(contInst);

        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        // When the Intent has no "point" extra, the rating starts at 0.
        int p = getIntent().getIntExtra("point",0);
        point = p;
        rateBar.setRating(p);
        voteProductpresenter = new VoteProductpresenter(apiInterface, this, this);
        // The comment box stays hidden, and submit always sends an empty comment.
        edtContent.setVisibility(View.GONE);
    }


    @Override
    public void Responce(Ser_Status_Change data) {
        try {
            prefs.set_point(true);
            Act_ShopProductSingle.tv_point.setText(""+data.getRate());
            Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        prefs.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        voteProductpresenter.Logout(prefs.get_uuid(), prefs.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        Intent intent = new Intent(Dialog_vote_product.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump interceptors apply to the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick({R.id.tvSubmit})
    public void tvSubmit() {
        if (Global.NetworkConnection(contInst)) {
            voteProductpresenter.productVote(prefs.get_uuid(), prefs.get_api_token(),"", shopProduct_uuid,
                rateBar.getRating(), 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change error) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        prefs.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        prefs.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }



}

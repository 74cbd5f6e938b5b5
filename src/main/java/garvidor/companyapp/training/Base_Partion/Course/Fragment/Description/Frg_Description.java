package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Description tab of the older course page (Act_Course_Single): title, description, price and
 * payment, favourite and discussions.
 */
public class Frg_Description extends Fragment implements Frg_DescriptionView, UnauthorizedView {

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.cl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private Unbinder unbinder;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Frg_DescriptionPresenter presenter;
    private String product_uuid;
    private String price = "";
    private int bookmark;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_description, container, false);
        unbinder = ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_description(this);
        presenter = new Frg_DescriptionPresenter(retrofitApiInterface, this, contInst, this);
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        rl_payment.setOnClickListener(new DescriptionClickListener(this, 0));
        rlRetry.setOnClickListener(new DescriptionClickListener(this, 1));
        initi();
        return view;
    }

    private void initi() {
        if (Global.NetworkConnection(contInst)) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 1, 0);
        } else {
            llMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /** Payment area. */
    public static void onClickKindZero(Frg_Description fragment, View view) {
        fragment.tv_payment();
    }

    /** Retry area. */
    public static void onClickOther(Frg_Description fragment, View view) {
        fragment.initi();
    }

    public void iv_fav() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 2, bookmark == 1 ? 0 : 1);
    }

    public void tv_payment() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", product_uuid);
        intent.putExtra("type_param", "course");
        intent.putExtra("price", price);
        startActivity(intent);
    }

    public void tv_Discuss() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    public void clicktvAll_tryconnection() {
        initi();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void GetCourse(Ser_Products_Single response) {
        llMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        price = info.getPrice() == null ? "" : info.getPrice();
        bookmark = info.getBookmark();
        tv_title.setText(info.getTitle());
        rt_desc.setRichText(info.getDescription() == null ? "" : info.getDescription(), contInst);
        setFavIcon();
        Ser_Products_Single.Obj_Config config = response.getData().getConfig();
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        rl_Discuss.setVisibility(config != null && config.getDiscuss_able() == 0 ? View.GONE : View.VISIBLE);
        rl_payment.setVisibility(View.GONE);
        tv_price.setVisibility(View.VISIBLE);
        switch (price) {
            case "0":
                tv_price.setText("رایگان");
                break;
            case "-2":
                tv_price.setText("ثبت نام شده");
                break;
            case "-4":
                tv_price.setText("اشتراکی");
                break;
            case "-1":
            case "-3":
            case "-5":
            case "":
                tv_price.setVisibility(View.GONE);
                break;
            default:
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }
        if (getActivity() instanceof Act_Course_Single)
            ((Act_Course_Single) getActivity()).showCourse(info);
    }

    private void setFavIcon() {
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        iv_fav.setVisibility(View.GONE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store response) {
        bookmark = bookmark == 1 ? 0 : 1;
        setFavIcon();
        sharedPreference.setfav_course(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutLocal();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    private void logoutLocal() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}

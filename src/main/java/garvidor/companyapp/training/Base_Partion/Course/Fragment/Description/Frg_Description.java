/*
 * Shows a course's title, rich-text description, price and payment area in a fragment built on
 * Frg_ProductInfo, which supplies the views, preferences, product_uuid, price and bookmark fields
 * used here. On creation it injects the API, builds Frg_DescriptionPresenter with itself as the
 * view, wires the payment and retry areas, and requests the course when the network is up.
 * GetCourse fills the views from the answer and, when the host is Act_Course_Single, passes the
 * information on to that activity. Favourite and logout run through base-class hooks, which this
 * class answers with presenter calls.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Frg_ProductInfo;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Description tab of the older course page (Act_Course_Single): title, description, price and
 * payment, favourite and discussions.
 */
public class Frg_Description extends Frg_ProductInfo implements Frg_DescriptionView, UnauthorizedView {

    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.cl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.llMain)
    public LinearLayout llMain;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Frg_DescriptionPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindView inflates the layout and binds the @BindView fields, so the listeners below can
        // only be attached after it.
        View view = bindView(inflater, container, R.layout.frg_description);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_description(this);
        presenter = new Frg_DescriptionPresenter(retrofitApiInterface, this, contInst, this);
        // The payment area gets kind 0 and retry gets kind 1, the two cases handled by
        // onClickKindZero and onClickOther.
        rl_payment.setOnClickListener(new DescriptionClickListener(this, 0));
        rlRetry.setOnClickListener(new DescriptionClickListener(this, 1));
        initi();
        return view;
    }

    private void initi() {
        // With no connection no request is sent; the no-connection view is shown over llMain
        // instead.
        if (Global.NetworkConnection(contInst)) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 1, 0);
        } else {
            showNoWifi(llMain);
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

    @Override
    protected void sendFavorite(int status) {
        // The status argument comes from the base class; the local bookmark changes only when
        // SetFavorite reports success.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 2, status);
    }

    public void tv_payment() {
        openPayment("course");
    }

    public void tv_Discuss() {
        if (!checkLogin())
            return;
        Intent intent = new Intent(contInst, Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    public void clicktvAll_tryconnection() {
        initi();
    }

    @Override
    public void showWait() {
        showLoading(llMain);
    }

    @Override
    public void GetCourse(Ser_Products_Single response) {
        llMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        // A null price becomes "", so showPrice and openPayment always get a string.
        price = info.getPrice() == null ? "" : info.getPrice();
        bookmark = info.getBookmark();
        tv_title.setText(info.getTitle());
        rt_desc.setRichText(info.getDescription() == null ? "" : info.getDescription(), contInst);
        setFavIcon();
        Ser_Products_Single.Obj_Config config = response.getData().getConfig();
        // Favourite and discussion areas are hidden only when config is present and its flag is
        // exactly 0; a null config shows both.
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        rl_Discuss.setVisibility(config != null && config.getDiscuss_able() == 0 ? View.GONE : View.VISIBLE);
        ProductInfoViews.showPrice(tv_price, rl_payment, price, number_formater_aln);
        // The information is forwarded only when the host is Act_Course_Single; under any other
        // activity this step is skipped.
        if (getActivity() instanceof Act_Course_Single)
            ((Act_Course_Single) getActivity()).showCourse(info);
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store response) {
        // The icon flips only after the server accepts, and the course favourite flag in
        // preferences is set so that other screens can see the change.
        toggleBookmark();
        sharedPreference.setfav_course(true);
    }

    @Override
    protected void logoutOnServer() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void destroyPresenter() {
        presenter.onDestroy();
    }
}

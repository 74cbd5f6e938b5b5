/*
 * Subclasses inflate through bindView, which also sets the context, preferences, formatter and
 * product_uuid that the other methods read. A favourite click passes checkLogin, then calls
 * sendFavorite with the opposite of bookmark; the subclass calls toggleBookmark once the request
 * succeeds. Loading moves through showLoading, removeWait and the retry view that the failure
 * callbacks reveal. A lost session goes through SetLogOut, and every logout outcome ends in a
 * local logout.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Shared part of the fragments that show one product (Frg_Training, Frg_Training_Percent,
 * Frg_Description): loading and retry, favourite, price and payment, and the way out when the
 * session ends. The subclass has the presenter.
 */
public abstract class Frg_ProductInfo extends Fragment implements UnauthorizedView {

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    /**
     * Set in bindView to the host activity and null until then, so none of the methods below may
     * run earlier.
     */
    protected Context contInst;
    protected Unbinder unbinder;
    protected ClsSharedPreference sharedPreference;
    protected Number_Formater_Aln number_formater_aln;
    protected String product_uuid;
    /**
     * Stays empty until a subclass fills it; openPayment passes it to the payment screen as it
     * stands.
     */
    protected String price = "";
    /**
     * 1 means marked; iv_fav and toggleBookmark treat every other value as not marked.
     */
    protected int bookmark;

    /**
     * Inflates and binds the layout and reads the product of the page.
     */
    protected View bindView(LayoutInflater inflater, ViewGroup container, int layout) {
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        // Read from the host activity's intent, so all fragments on one page share the product;
        // null if the extra is absent.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        return view;
    }

    /** Sends the new favourite state (0 or 1) of the product. */
    protected abstract void sendFavorite(int status);

    /** Tells the server the user leaves. */
    protected abstract void logoutOnServer();

    /**
     * Called first in onDestroyView, while the bound views still exist.
     */
    protected abstract void destroyPresenter();

    protected boolean checkLogin() {
        return ProductInfoViews.checkLogin(contInst, sharedPreference);
    }

    public void iv_fav() {
        // Without a login nothing is sent and the icon keeps its state.
        if (!checkLogin())
            return;
        // Asks for the opposite state: bookmark 1 sends 0, while 0 or any other value sends 1.
        // bookmark itself changes only through toggleBookmark.
        sendFavorite(bookmark == 1 ? 0 : 1);
    }

    protected void openPayment(String type_param) {
        if (!checkLogin())
            return;
        // The dialog receives the product, the purchase kind and the price as extras; type_param
        // comes from the subclass.
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", product_uuid);
        intent.putExtra("type_param", type_param);
        intent.putExtra("price", price);
        startActivity(intent);
    }

    protected void setFavIcon() {
        ProductInfoViews.setFavIcon(iv_fav, bookmark);
    }

    /** The favourite request went through: the icon shows the other state. */
    protected void toggleBookmark() {
        // Same mapping as iv_fav, so after a success bookmark equals the status that was sent. For
        // example, sending 1 from bookmark 0 or 2 leaves 1.
        bookmark = bookmark == 1 ? 0 : 1;
        setFavIcon();
    }

    /** No connection: the page gives way to the no-wifi view. */
    protected void showNoWifi(View main) {
        main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.VISIBLE);
    }

    /** The product is loading: the page waits behind the loading view. */
    protected void showLoading(View main) {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void removeWait() {
        // Only the loading view is hidden; main, hidden by showLoading, is not shown again here.
        rlLoading.setVisibility(View.GONE);
    }

    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The response object is not read; the retry view is the way to a new request.
        rlRetry.setVisibility(View.VISIBLE);
    }

    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    public void showWaitFav() {
        ProductInfoViews.showFavWait(iv_fav, pb_fav, true);
    }

    public void removeWaitFav() {
        ProductInfoViews.showFavWait(iv_fav, pb_fav, false);
    }

    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server call starts before the restart; each logout callback below then ends in a
        // local logout, whatever the outcome.
        logoutOnServer();
        ProductInfoViews.restartApp(getActivity());
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void onDestroyView() {
        // The presenter goes first and the unbinder after, because the callbacks above all write
        // to bound views, which unbind clears.
        destroyPresenter();
        unbinder.unbind();
        super.onDestroyView();
    }
}

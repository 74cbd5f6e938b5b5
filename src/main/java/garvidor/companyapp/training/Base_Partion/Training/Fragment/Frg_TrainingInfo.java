/*
 * Adds to Frg_ProductInfo the views and actions that both training pages share. showTrainingInfo
 * fills them from a server answer, and the click methods open the reminder list, the payment flow
 * or the phone dialog for the current product_uuid. The title that showTrainingInfo keeps is later
 * sent to the reminder screen, and descExpanded holds the description's open state between
 * toggles. Frg_Training calls showTrainingInfo only for the first page of its list.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Frg_ProductInfo;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.R;

/**
 * Shared part of the training pages (Frg_Training, Frg_Training_Percent): description that opens
 * and closes, reminder, introduce a friend, access limit, the training's information and its
 * comments (Frg_Comments in fl_comments, when the config allows comments).
 */
public abstract class Frg_TrainingInfo extends Frg_ProductInfo {

    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    /**
     * Stays empty until showTrainingInfo runs, so iv_reminder used before the data arrives sends
     * an empty train_name.
     */
    protected String title = "";
    /**
     * Starts collapsed. Each toggleDescription flips it and redraws, so two toggles return to
     * collapsed.
     */
    protected boolean descExpanded = false;

    /** Description expand/collapse. */
    protected void toggleDescription() {
        descExpanded = !descExpanded;
        ProductInfoViews.showDescription(ll_desc, tvbutton_toggle, descExpanded, contInst);
    }

    public void iv_reminder() {
        Intent intent = new Intent(contInst, Act_ReminderList.class);
        intent.putExtra("tarin_uuid", product_uuid);
        intent.putExtra("train_name", title);
        startActivity(intent);
    }

    public void tv_payment() {
        openPayment("training");
    }

    public void tv_add() {
        // Stops when checkLogin returns false; the phone dialog opens only after that check
        // passes.
        if (!checkLogin())
            return;
        Intent intent = new Intent(contInst, Dialog_SendPhone.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    /**
     * Runs when a favourite request succeeds: it flips the bookmark state through toggleBookmark
     * and calls setfav_train(true) on the preferences.
     */
    public void Favorite_Store(Ser_Favorite_Store response) {
        toggleBookmark();
        sharedPreference.setfav_train(true);
    }

    /**
     * Title, description, favourite, reminder, introduce, access limit and price of the training.
     */
    protected void showTrainingInfo(Ser_Products_Single.Obj_Information info, Ser_Products_Single.Obj_Config config) {
        // title, price and bookmark are stored in fields before any view work, because later code
        // reads them: iv_reminder uses title, and Frg_Training uses price for the users' results
        // row.
        title = info.getTitle();
        price = info.getPrice();
        bookmark = info.getBookmark();
        tv_title.setText(title);
        // A null description loads as an empty page, and with a null base URL WebView resolves
        // relative links against about:blank.
        webView.loadDataWithBaseURL(null, info.getDescription() == null ? "" : info.getDescription(), "text/html", "utf-8", null);
        setFavIcon();
        // The favourite button is hidden only when a config is present and bookmark_able is 0; a
        // null config keeps it visible.
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        iv_reminder.setVisibility(info.getRemember_status() == 1 ? View.VISIBLE : View.GONE);
        rl_add.setVisibility(info.getIntroduce_status() == 1 ? View.VISIBLE : View.GONE);
        // Both a null and an empty message hide the access row.
        if (info.getLimit_access_message() != null && info.getLimit_access_message().length() > 0) {
            tv_user_access_count.setVisibility(View.VISIBLE);
            tv_user_access_count.setText(info.getLimit_access_message());
        } else {
            tv_user_access_count.setVisibility(View.GONE);
        }
        ProductInfoViews.showPrice(tv_price, rl_payment, price, number_formater_aln);
        // Comments load only when config allows them. replace swaps in a fresh Frg_Comments on a
        // second call instead of stacking two.
        if (config != null && config.getComment_able() == 1)
            getChildFragmentManager().beginTransaction().replace(R.id.fl_comments, new Frg_Comments()).commit();
    }
}

/*
 * Loads one shop product through ShopProductSinglePresenter and renders it, then handles the
 * page's actions. Each action is a presenter request whose callbacks come back through
 * ShopProductSingleView. The loaded product is held in the product field; the favourite, alert and
 * basket handlers return early while it is null, and favourite and alert replies flip its state
 * locally before the labels are redrawn. selectedAttributes holds one chosen value index per
 * attribute group, and it is read both when the basket request is built and when the accepted item
 * is written to the local database. An expired login arrives through SilentLogoutView and is
 * logged out both on the server and locally.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters.Adapter_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters.Adapter_Product_Colors;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Product page of the shop (extra product_uuid): slider, name, description, price, attributes
 * and colours, suggested products, favourite, "tell me when available", rating and comments.
 * Adding to the basket registers the item on the server and, once accepted, in the local basket
 * that Act_List_Buy_Packet reads.
 */
public class Act_ShopProductSingle extends BaseActivity implements ShopProductSingleView, SilentLogoutView, Adapter_Attributes.OnclickListener {
    public ConstraintLayout cl_add_basket;
    public RecyclerView rv_attributes;
    public RelativeLayout rlNoWifi;
    public RelativeLayout rlMain;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;
    public CustomTextView tv_fav;
    public CustomTextView tv_exist;
    public LinearLayout ll_fav;
    public LinearLayout ll_comment;
    public RelativeLayout rlLp_slider;
    public ViewPager mViewPager;
    public CircleIndicator indicator;
    public CustomTextView tv_name;
    public CustomTextView tv_parent;
    public RichText rt_desc;
    public AVLoadingIndicatorView loadingIndicator;
    public CustomTextView tv_price;
    public CustomTextView tv_title_offer_product;
    public CustomTextView tvCount;
    public RecyclerView rv_suggested;
    public LinearLayout llExist;
    public LinearLayout ll_vote;
    public AVLoadingIndicatorView loading_exist;
    public CustomTextView tvbutton_toggle;
    public CustomTextView tv_add_bascket;
    public LinearLayout button_toggle;
    public LinearLayout ll_sizeAndColor;
    public LinearLayout ll_desc;
    public AVLoadingIndicatorView loading_addbasket;

    /** The rating shown on the page; Dialog_vote_product writes the new rating into it. */
    public static TextView tv_point;

    /**
     * Filled by inject_ShopProductSingle in onCreate; it is null until that call runs.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ShopProductSinglePresenter presenter;
    private Number_Formater_Aln number_formater_aln;
    private String product_uuid;
    /**
     * Set only by Response. It stays null until the first successful load, which the click
     * handlers check.
     */
    private Obj_Data product;
    /**
     * One entry per attribute group, holding the index of the chosen value in that group's data
     * list. It is empty until a product with attributes loads, and each such load resets it to all
     * zeros.
     */
    private int[] selectedAttributes = new int[0];
    /**
     * Null when the product has no colours; the basket request then sends an empty colour id.
     */
    private Adapter_Product_Colors adapter_colors;
    /**
     * False shows the description limited to five lines, true without a limit; Expand flips it.
     */
    private boolean descExpanded = false;
    /**
     * Created only in SetAdd_basket, and the static dialog click handlers dismiss it through this
     * field.
     */
    private Dialog_Custom dialog_custom;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before any is touched, injection fills retrofitApi
        // before the presenter captures it, and layout managers are set before initi can lead to
        // adapters being attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        ButterKnife.bind(this);
        // A static field cannot be bound by ButterKnife, so the rating view is looked up here.
        tv_point = findViewById(R.id.tv_point);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        // Used as the product id for every request and for the comment and vote screens; it is
        // null if the launching intent has no such extra.
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_ShopProductSingle(this);
        // The activity serves both as the product view and as the silent-logout view.
        presenter = new ShopProductSinglePresenter(retrofitApi, this, this);
        rv_attributes.setLayoutManager(new LinearLayoutManager(contInst));
        // The attribute list sits inside the scrolling page, so its own nested scrolling is turned
        // off.
        rv_attributes.setNestedScrollingEnabled(false);
        rv_suggested.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, false));
        initi();
    }

    private void initi() {
        // The load starts only when a connection exists; otherwise the no-network layout shows and
        // nothing is sent. clicktvAll_tryconnection calls this again.
        if (Global.NetworkConnection(contInst)) {
            presenter.get_Shop_Product_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Single_Shop_Product_Single response) {
        product = response.getData();
        if (product.getSlider() != null && !product.getSlider().isEmpty()) {
            rlLp_slider.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, product.getSlider(), "product"));
            indicator.setViewPager(mViewPager);
        } else {
            rlLp_slider.setVisibility(View.GONE);
        }
        tv_name.setText(product.getTitle());
        // The parent title is preferred; the category title is used only when the parent title is
        // null.
        tv_parent.setText(product.getParent_title() != null ? product.getParent_title() : product.getCategory_title());
        if (product.getDescription() != null && !product.getDescription().isEmpty()) {
            ll_desc.setVisibility(View.VISIBLE);
            rt_desc.setRichText(product.getDescription(), (RichText.OnRichTextImageClickListener) null);
        } else {
            ll_desc.setVisibility(View.GONE);
        }
        showPrice();
        showFavorite();
        showExist();
        // A null rate is shown as 0; the null check guards the static view, which onDestroy can
        // clear.
        if (tv_point != null) tv_point.setText("" + (product.getRate() == null ? 0 : product.getRate()));

        List<Obj_Attributes> attributes = product.getAttributes();
        boolean hasAttributes = attributes != null && !attributes.isEmpty();
        boolean hasColors = product.getColors() != null && !product.getColors().isEmpty();
        if (hasAttributes) {
            // A fresh array starts every group at index 0, so the first value of each group counts
            // as chosen until the user taps another. For example, three groups give {0, 0, 0}.
            selectedAttributes = new int[attributes.size()];
            Adapter_Attributes adapter_attributes = new Adapter_Attributes(contInst);
            adapter_attributes.setAttributes(attributes);
            adapter_attributes.setListener(this);
            rv_attributes.setAdapter(adapter_attributes);
        }
        if (hasColors) {
            adapter_colors = new Adapter_Product_Colors(contInst);
            adapter_colors.setData(product.getColors());
            // The colour list has no view in the layout, so it is built here and inserted first
            // inside ll_sizeAndColor, above the other children.
            RecyclerView rv_colors = new RecyclerView(contInst);
            rv_colors.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, false));
            rv_colors.setAdapter(adapter_colors);
            ll_sizeAndColor.addView(rv_colors, 0);
        }
        // The block shows if attributes exist, if colours exist, or if both do.
        ll_sizeAndColor.setVisibility(hasAttributes || hasColors ? View.VISIBLE : View.GONE);

        if (product.getSuggestedList() != null && !product.getSuggestedList().isEmpty()) {
            Adapter_Shop adapter_shop = new Adapter_Shop(contInst, "shop");
            adapter_shop.setData(product.getSuggestedList());
            rv_suggested.setAdapter(adapter_shop);
            rv_suggested.setVisibility(View.VISIBLE);
        } else {
            rv_suggested.setVisibility(View.GONE);
        }
    }

    private void showPrice() {
        // With a discount, the full price goes in the offer view, struck through, and tv_price
        // shows the discounted price. Both prices are money-formatted, converted by
        // replaceEngToArb and given the same fixed suffix. For example, discount_percent 10 shows
        // both prices, and discount_percent 0 hides the offer view.
        if (product.getDiscount_percent() > 0) {
            tv_title_offer_product.setVisibility(View.VISIBLE);
            tv_title_offer_product.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(product.getPrice())) + " \u062a\u0648\u0645\u0627\u0646");
            tv_title_offer_product.setPaintFlags(tv_title_offer_product.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(product.getDiscount_price())) + " \u062a\u0648\u0645\u0627\u0646");
        } else {
            tv_title_offer_product.setVisibility(View.GONE);
            // Only the exact string "0" gets the fixed text with no amount; a price such as "0.00"
            // still goes through formatting.
            if ("0".equals(product.getPrice())) tv_price.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
            else tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(product.getPrice())) + " \u062a\u0648\u0645\u0627\u0646");
        }
    }

    private void showFavorite() {
        // Picks the first label when bookmark is 1 and the second for any other value.
        tv_fav.setText(product.getBookmark() == 1 ? "\u062d\u0630\u0641 \u0627\u0632 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc" : "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc");
    }

    /** With no stock the add button is hidden and the "tell me when available" switch is shown. */
    private void showExist() {
        // A null count is treated as in stock: the add button shows and tvCount keeps its previous
        // text. A count of 0 or less hides the button and shows llExist. For example, count 3
        // shows the button and the stock line, and count 0 shows the alert switch.
        boolean available = product.getCount() == null || product.getCount() > 0;
        if (product.getCount() != null) {
            tvCount.setText("\u0645\u0648\u062c\u0648\u062f\u06cc: " + number_formater_aln.replaceEngToArb(String.valueOf(product.getCount())));
        }
        cl_add_basket.setVisibility(available ? View.VISIBLE : View.GONE);
        llExist.setVisibility(available ? View.GONE : View.VISIBLE);
        // The switch label depends on whether an alert is already set for this product.
        tv_exist.setText(product.isAlert() ? "\u0644\u063a\u0648 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc" : "\u0645\u0648\u062c\u0648\u062f \u0634\u062f \u062e\u0628\u0631\u0645 \u06a9\u0646");
    }

    @Override
    public void OnclickListener(int position, int typeId) {
        // Records that value index position was chosen in attribute group typeId. A typeId outside
        // the array is ignored, which also covers taps that come before any attributes load.
        if (typeId >= 0 && typeId < selectedAttributes.length) selectedAttributes[typeId] = position;
    }

    public void ll_fav() {
        if (product == null) return;
        // Requests the opposite of the current bookmark: 1 sends 0, and any other value sends 1.
        // The local flag changes only later, in SetFavorite.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, product.getBookmark() == 1 ? 0 : 1);
    }

    public void ll_comment() {
        Intent intent = new Intent(contInst, Act_CommentProduct.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    public void sw_exist() {
        if (product == null) return;
        // Sends 0 to clear an existing alert and 1 to set one; the local flag flips in
        // Response_alert.
        presenter.set_alert(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, product.isAlert() ? 0 : 1);
    }

    public void ll_vote() {
        Intent intent = new Intent(contInst, Dialog_vote_product.class);
        intent.putExtra("product_uuid", product_uuid);
        // A missing product or rate opens the dialog with 0 as the current point.
        intent.putExtra("point", product == null || product.getRate() == null ? 0 : product.getRate());
        startActivity(intent);
    }

    public void tv_add_bascket() {
        if (product == null) return;
        // Without a network only a toast is shown and no request is sent.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        String colorId = adapter_colors == null ? "" : adapter_colors.return_selected_id_color();
        // Joins the uuid of the chosen value of every group, in group order, with commas. For
        // example, choices {1, 0} over groups A and B give A's second value uuid, a comma, then
        // B's first value uuid. No attributes give an empty string.
        StringBuilder attrIds = new StringBuilder();
        for (int i = 0; i < selectedAttributes.length; i++) {
            if (i > 0) attrIds.append(",");
            attrIds.append(product.getAttributes().get(i).getData().get(selectedAttributes[i]).getUuid());
        }
        presenter.add_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, colorId, attrIds.toString(), 1);
    }

    public void Expand() {
        descExpanded = !descExpanded;
        // Collapsed text is limited to five lines; Integer.MAX_VALUE removes the limit.
        rt_desc.setMaxLines(descExpanded ? Integer.MAX_VALUE : 5);
        tvbutton_toggle.setText(descExpanded ? "\u0628\u0633\u062a\u0646" : "\u0628\u06cc\u0634\u062a\u0631");
    }

    public void iv_packet() {
        startActivity(new Intent(contInst, Act_List_Buy_Packet.class));
    }

    public void clicktvAll_tryconnection() {
        initi();
    }

    public void iv_back() {
        finish();
    }

    /** OK of the "added to basket" dialog: opens the basket. */
    public static void onFirstViewClick(Act_ShopProductSingle activity, View view) {
        activity.dialog_custom.dismiss();
        activity.iv_packet();
    }

    /** Cancel of the "added to basket" dialog. */
    public static void onSecondViewClick(Act_ShopProductSingle activity, View view) {
        activity.dialog_custom.dismiss();
    }

    /** Stores the accepted item in the local basket, with its chosen attributes as a JSON array. */
    private void addToLocalBasket(Ser_Status_Change response) {
        JSONArray attrs = new JSONArray();
        // Each entry pairs the chosen value's uuid and description with its group's title, in
        // group order. A JSONException ends the loop and keeps the entries built so far.
        try {
            for (int i = 0; i < selectedAttributes.length; i++) {
                Obj_Data value = product.getAttributes().get(i).getData().get(selectedAttributes[i]);
                JSONObject attr = new JSONObject();
                attr.put("attribute_uuid", value.getUuid());
                attr.put("title", product.getAttributes().get(i).getTitle());
                attr.put("description", value.getDescription());
                attrs.put(attr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Obj_BascketList_Offline item = new Obj_BascketList_Offline();
        item.setUuid(product_uuid);
        // The server's uuid identifies the row when present. Otherwise the product uuid is joined
        // with the attribute JSON, so the same product with different choices gets different ids.
        item.setItem_uuid(response.getUuid() != null ? response.getUuid() : product_uuid + attrs.toString());
        item.setTitle(product.getTitle());
        item.setDescription(product.getDescription());
        item.setImage_path(product.getImagePath());
        // Stores the price actually charged: the discounted price whenever discount_percent is
        // above 0.
        item.setPrice(product.getDiscount_percent() > 0 ? product.getDiscount_price() : product.getPrice());
        item.setAttributes(attrs.toString());
        item.setCount(1);
        item.setStatus(1);
        // The adapter is opened before the insert and closed only after the row count is read;
        // that count is saved through setcount_paket.
        DbAdapter dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        dbAdapter.INSERT_BascketList(item);
        sharedPreference.setcount_paket(dbAdapter.SELECT_ITEM_BASCKETLIST().size());
        dbAdapter.close();
    }

    @Override
    public void SetAdd_basket(Ser_Status_Change response) {
        // A reply with status false shows its message if there is one, and skips both the local
        // insert and the dialog. Only an accepted item reaches the local basket.
        if (!response.isStatus()) {
            if (response.getMessage() != null) Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        addToLocalBasket(response);
        dialog_custom = new Dialog_Custom(contInst, new ShopProductSingleClickListener(this, 0), new ShopProductSingleClickListener(this, 1));
        dialog_custom.setTitle("\u0633\u0628\u062f \u062e\u0631\u06cc\u062f");
        dialog_custom.setMessag("\u0645\u062d\u0635\u0648\u0644 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
        dialog_custom.setOkText("\u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0628\u062f");
        dialog_custom.setCancelText("\u0628\u0627\u0634\u0647");
        dialog_custom.show();
    }

    @Override
    public void showWaitAdd() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the spinner shows.
        tv_add_bascket.setVisibility(View.INVISIBLE);
        loading_addbasket.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitAdd() {
        tv_add_bascket.setVisibility(View.VISIBLE);
        loading_addbasket.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailureAdd(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureAdd(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store response) {
        // The response body is not read. On success the bookmark flips locally, matching the value
        // ll_fav sent.
        product.setBookmark(product.getBookmark() == 1 ? 0 : 1);
        showFavorite();
    }

    @Override
    public void showWaitFav() {
        // Disabling the row blocks a second favourite request while one is pending.
        ll_fav.setEnabled(false);
    }

    @Override
    public void removeWaitFav() {
        ll_fav.setEnabled(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response_alert(Ser_Status_Change response) {
        // Flips the alert flag locally and redraws the stock block, so the switch label follows.
        product.setAlert(!product.isAlert());
        showExist();
    }

    @Override
    public void showWait_alert() {
        tv_exist.setVisibility(View.INVISIBLE);
        loading_exist.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_alert() {
        tv_exist.setVisibility(View.VISIBLE);
        loading_exist.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_alert(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_alert(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // Hides the main, no-network and retry layouts, so only the loader shows during the
        // product load.
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_Shop_Product_Single response) {
        // Both failure paths replace the page with the retry layout; clicktvAll_tryconnection
        // reloads through initi.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlMain.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlMain.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object event) {
        // Closes the page when the finish_Act_ShopProductSingle event arrives, unless it is
        // already finishing; other events go only to the base class.
        super.onMessageEvent(event);
        if (event instanceof EventModel
                && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle) && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request first, then clears the local login through PagedList.logOut,
        // then closes the page.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's pending requests. The static tv_point is cleared only if it
        // still points to this activity's view, so a newer page instance that replaced it keeps
        // its own view.
        presenter.onDestroy();
        if (tv_point == findViewById(R.id.tv_point)) tv_point = null;
        super.onDestroy();
    }

    /** Touch on the slider: while the finger is down on more than one slide, the page does not take the gesture over. */
    public static boolean handleTouch(Act_ShopProductSingle activity, List items, View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Holding is off for empty or single-slide lists and on ACTION_UP or ACTION_CANCEL, which
        // hands interception back to the parent when the gesture ends.
        boolean hold = items != null && items.size() > 1 && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(hold);
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}

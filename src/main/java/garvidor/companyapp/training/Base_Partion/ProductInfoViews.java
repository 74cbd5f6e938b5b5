package garvidor.companyapp.training.Base_Partion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * What the pages of one product (training or course) and their file rows show the same way:
 * price, crossed-out former price, tags, favourite icon, description toggle and the way out
 * when the session ends.
 */
public final class ProductInfoViews {

    private ProductInfoViews() {
    }

    /**
     * Price of a product: free, registered, subscribed, hidden (locked or unknown) or an amount,
     * which also shows the payment area.
     */
    public static void showPrice(TextView tv_price, View payment, String price, Number_Formater_Aln number_formater_aln) {
        payment.setVisibility(View.GONE);
        tv_price.setVisibility(View.VISIBLE);
        switch (price == null ? "" : price) {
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
                payment.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Former price, crossed out; hidden when there is none.
     */
    public static void showExPrice(TextView tv_display_price, String ex_price, Number_Formater_Aln number_formater_aln) {
        if (ex_price != null && ex_price.length() > 1) {
            tv_display_price.setVisibility(View.VISIBLE);
            tv_display_price.setPaintFlags(tv_display_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ex_price)) + " تومان");
        } else {
            tv_display_price.setVisibility(View.GONE);
        }
    }

    /**
     * Tags in a horizontal list; the list is hidden when there are none. Returns whether it shows.
     */
    public static boolean showTags(Context contInst, RecyclerView rvList, List<Obj_Carets> tags) {
        if (tags != null && !tags.isEmpty()) {
            Adapter_Carets adapter_carets = new Adapter_Carets(contInst, "file");
            adapter_carets.setData(tags);
            rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, true));
            rvList.setAdapter(adapter_carets);
            rvList.setVisibility(View.VISIBLE);
            return true;
        }
        rvList.setVisibility(View.GONE);
        return false;
    }

    public static void setFavIcon(ImageView iv_fav, int bookmark) {
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
    }

    /**
     * Favourite icon or its progress while the favourite request runs.
     */
    public static void showFavWait(ImageView iv_fav, View pb_fav, boolean waiting) {
        iv_fav.setVisibility(waiting ? View.GONE : View.VISIBLE);
        pb_fav.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    /**
     * Description box opened to its full height or closed to 150dp.
     */
    public static void showDescription(View ll_desc, TextView tvbutton_toggle, boolean expanded, Context contInst) {
        ViewGroup.LayoutParams params = ll_desc.getLayoutParams();
        params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.converDpToPixel(150, contInst);
        ll_desc.setLayoutParams(params);
        tvbutton_toggle.setText(expanded ? "بستن" : "ادامه مطلب");
    }

    /**
     * The server answered "not signed in": back to the start, this page closed.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Logout answered (or failed): the session is dropped here and the app starts again.
     */
    public static void logoutLocal(Context contInst, ClsSharedPreference sharedPreference) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * False (and the sign-in dialog shown) when no one is signed in.
     */
    public static boolean checkLogin(Context contInst, ClsSharedPreference sharedPreference) {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return false;
        }
        return true;
    }
}

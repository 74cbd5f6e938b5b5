/*
 * Shows the main-menu buttons in a RecyclerView, one Obj_Btn per row, each with a title, an icon,
 * a tinted background and an optional badge. getItemViewType asks Act_Main.isHorizentalView for
 * each position, and onCreateViewHolder turns that answer into one of two layouts. Every click
 * goes through onItemClick, which chooses one of four outcomes: a login dialog, a toast, starting
 * the dictionary or quiz module, or launching the item's own Intent. setData must run before the
 * RecyclerView asks for its item count, because getItemCount reads listinfo directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    /**
     * Holds the list passed to setData by reference, and getData returns that same object.
     */
    private List<Obj_Btn> listinfo;
    private Context contInst;
    /**
     * Holds the most recently created login dialog, so that its buttons and onLoginClick can
     * dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * appDictionary and appQuiz are used only for dictionary and quiz clicks, where init(context)
     * runs just before the module is started.
     */
    private AppDictionary appDictionary;
    private AppQuiz appQuiz;

    public Adapter_Btn_Main(Context context) {
        this.contInst = context;
        // Created once per adapter and read at click time for the login state, URLs, token and
        // uuid.
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Only swaps references and does not notify observers. A caller that replaces data on an
     * attached adapter must notify it as well.
     */
    public void setData(List<Obj_Btn> list, AppDictionary appDictionary,AppQuiz appQuiz) {
        this.listinfo = list;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vBadge)
        public View vBadge;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.llOnClick)
        public View llOnClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 for horizontal positions and 1 otherwise. onCreateViewHolder treats any value
        // other than 2 as the default layout.
        if (Act_Main.isHorizentalView(position)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.llItem.getLayoutParams();
        // Subtracts a third of the _56mdp dimension from a third of the screen size; both are
        // integer divisions. For example, a size of 1080 and a dimension of 168 px gives 360 − 56
        // = 304 px.
        params.height = Global.getSizeScreen(contInst) / 3 - (int) contInst.getResources().getDimension(R.dimen._56mdp) / 3;
        holder.llItem.setLayoutParams(params);

        holder.tvTitle.setText(listinfo.get(position).title);

        // A bgcolor of 0 means no tint. The filter is cleared explicitly because a recycled holder
        // may still carry the tint of an earlier item.
        if (listinfo.get(position).bgcolor != 0)
            holder.ivBg.setColorFilter(listinfo.get(position).bgcolor);
        else
            holder.ivBg.clearColorFilter();

        holder.ivIcon.setImageDrawable(listinfo.get(position).icon);

        // The listener is replaced on every bind and captures the position that was current when
        // the item was bound.
        holder.llOnClick.setOnClickListener(v -> {
            onItemClick(position, v);
        });

        // GONE rather than INVISIBLE, so a hidden badge takes up no layout space.
        holder.vBadge.setVisibility(listinfo.get(position).hasBadge ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(int pos, View view) {
        // The login check comes first, so a login-gated item shows the dialog to a logged-out user
        // even if it is also marked soon.
        if (listinfo.get(pos).forceLogin && !sharedPreference.isLoggedIn()) {
            showdialogin(contInst);
        } else {
            if (listinfo.get(pos).soon) {
                Toast.makeText(contInst, "بزودی", Toast.LENGTH_SHORT).show();
            } else if (listinfo.get(pos).intent.getStringExtra("type")!=null && listinfo.get(pos).intent.getStringExtra("type").equals("dictionary")) {
                appDictionary.init(contInst);
                // Casts contInst to Activity, so this adapter must be constructed with an Activity
                // context for dictionary items.
                OptionDic.start((Activity) contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
            } else if (listinfo.get(pos).intent.getStringExtra("type")!=null && listinfo.get(pos).intent.getStringExtra("type").equals("quiz")) {
                appQuiz.init(contInst);
                // The quiz module receives the API URL, the token, the uuid and an empty string,
                // all read from preferences at click time.
                Option.start((Activity) contInst, sharedPreference.getApiUrl(),  sharedPreference.get_api_token(),sharedPreference.get_uuid(),"");
            } else {
                // The item's stored Intent is started as-is, with no extras added.
                Intent intent = listinfo.get(pos).intent;
                contInst.startActivity(intent);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_horizental, parent, false);
        } else {
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn, parent, false);
        }
        return new Adapter_Btn_Main.ViewHolder(view);
    }


    private void showdialogin(Context context) {
        // OK goes through onLoginClick, which dismisses the dialog and opens Act_Login; cancel
        // only dismisses it.
        View.OnClickListener resultA = v -> onLoginClick(context, v);
        // Every call builds a new dialog and overwrites the field, so later dismiss calls act on
        // this latest one.
        Dialog_CustomeInst = new Dialog_Custom(contInst, resultA, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    // Called by ClickDispatcher (case 11)
    public static void onLoginClick(Adapter_Btn_Main adapter, Context context, View view) {
        // Forwards to the private overload of the given adapter. That adapter must already have
        // shown a dialog, because the overload dismisses Dialog_CustomeInst.
        adapter.onLoginClick(context, view);
    }

    // Closes the dialog and opens the login screen
    private void onLoginClick(Context context, View view) {
        // The intent is built with the adapter's context but started from the context passed in.
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(contInst, Act_Login.class);
        context.startActivity(intent);
    }
}

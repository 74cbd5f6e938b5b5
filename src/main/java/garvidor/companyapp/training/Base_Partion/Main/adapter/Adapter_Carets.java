/*
 * Shows at most three hashtag chips from a list of Obj_Carets. In "all" mode each chip takes a
 * third of the screen width. When there are more than two items, the third chip is renamed to a
 * fixed label and leads to the full list screen. "file" mode only changes the text colour and
 * background. Every click needs a logged-in user and otherwise shows a login dialog. Logged-in
 * users either open the full list or post a finish event and then open the single-hashtag screen
 * with the chip's name.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {
    /**
     * Set by setData, which must run before the adapter is attached, because getItemCount reads it
     * directly.
     */
    private List<Obj_Carets> listinfo;
    private Context contInst;
    private Obj_Carets obj_tag;
    /**
     * Only "all" and "file" change the look; any other non-null value keeps the layout as
     * inflated.
     */
    public String type;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Recreated on every bind. The click listener reads whichever instance is current when the
     * click happens.
     */
    public ClsSharedPreference sharedPreference;


    public Adapter_Carets(Context context, String type) {
        this.contInst = context;
        this.type = type;
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // Caps the count at three: a list of 5 shows 3, a list of 2 shows 2, and an empty list
        // shows none.
        if (listinfo.size() > 2)
            return 3;
        else
            return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        sharedPreference = new ClsSharedPreference(contInst);
        if (type.equals("all")) {
            setViewItem(holder);
            // Renames the element at index 2 in the shared list itself, on every bind, before any
            // text is set. Position 2 therefore always shows the fixed label, and getData returns
            // the renamed item.
            if (listinfo.size() > 2) {
                listinfo.get(2).setName("بیشتر");
            }
        }
        else if (type.equals("file")) {
            // The "file" style skips setViewItem, so these chips keep the width of the layout.
            ViewHelpers.setTextColor(contInst, R.color.text_secondery, holder.tv_name);
            holder.root.setBackground(contInst.getResources().getDrawable(R.drawable.bg_shape_carets_file));
        }
        holder.tv_name.setText(listinfo.get(position).getName());
        // Event Click
        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "all" mode position 2 exists only when the list has more than two items, so
                // this branch is reached only for the relabelled chip.
                if (position == 2 && type.equals("all")) {
                    if (sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(contInst, Act_List_All_Caters.class);
                        contInst.startActivity(intent);
                    } else {
                        showdialogin();
                    }
                } else {
                    if (sharedPreference.isLoggedIn()) {
                        // Posted before startActivity, so it reaches only subscribers registered
                        // at that moment and not the screen being launched.
                        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_List_hashtag, null));
                        Intent intent = new Intent(contInst, Act_List_hashtag.class);
                        // The new screen receives the chip's current name under the "caret" extra.
                        intent.putExtra("caret", listinfo.get(position).getName());
                        contInst.startActivity(intent);
                    } else {
                        showdialogin();
                    }
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_carets, parent, false);
        return new ItemViewHolder(view);
    }

    public void setViewItem(ItemViewHolder viewHolder) {
        ViewGroup.LayoutParams params = viewHolder.tv_name.getLayoutParams();
        // The screen size minus 38 dp, split three ways. With a size of 1080 and 38 dp = 114 px,
        // the width is (1080 − 114) / 3 = 322 px.
        params.width = (Global.getSizeScreen(contInst) - Global.converDpToPixel(38, contInst)) / 3;
        viewHolder.tv_name.setLayoutParams(params);
        // Allows two lines and adds small top and bottom padding to fit the narrower chip.
        viewHolder.tv_name.setMaxLines(2);
        viewHolder.tv_name.setPadding(0, (int) contInst.getResources().getDimension(R.dimen.padding_small), 0, (int) contInst.getResources().getDimension(R.dimen.padding_small));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Exceptions from binding are printed and not rethrown.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void showdialogin() {
        // OK dismisses the dialog and then opens Act_Login; cancel only dismisses.
        View.OnClickListener resultA = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                Intent intent = new Intent(contInst, Act_Login.class);
                contInst.startActivity(intent);
            }
        };
        // A new dialog is built on every call and stored so that both listeners can dismiss it.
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

    /**
     * Keeps the caller's list by reference and does not notify observers.
     */
    public void setData(List<Obj_Carets> data) {
        this.listinfo = data;
    }

}

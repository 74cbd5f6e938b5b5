/*
 * Lists hashtag names as uniform rows and opens Act_List_hashtag for the tapped name. Each row is
 * a third of Global.getSizeScreen wide and exactly two lines tall. ButterKnife binds the views in
 * the holder, setViewItem resizes them on every bind, and the text then comes from the list set by
 * setData, which must be called before the adapter is laid out.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Hashtags_All extends RecyclerView.Adapter<Adapter_Hashtags_All.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Carets> listinfo;
    private Obj_Carets obj_tag;

    public Adapter_Hashtags_All(Context context) {
        this.contInst = context;
    }

    /**
     * Lets the anonymous click listener reach the stored context to start the activity.
     */
    public static Context getContext(Adapter_Hashtags_All adapter) {
        return adapter.contInst;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View convertView) {
            super(convertView);
            // A binding failure is printed and swallowed, which leaves the view fields null for
            // onBindViewHolder.
            try {
                ButterKnife.bind(this, convertView);
            } catch (Exception obje) {
                obje.printStackTrace();
            }
        }
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ItemViewHolder rowTextView = holder;
        // Sizing runs on every bind, not only when a row is created, so recycled rows are reset
        // the same way.
        setViewItem(holder);
        holder.tv_name.setText(listinfo.get(position).getName());
        rowTextView.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent objIntent = new Intent(getContext(Adapter_Hashtags_All.this), Act_List_hashtag.class);
                // The hashtag name is sent as the caret extra, read at the bind-time position when
                // tapped.
                objIntent.putExtra("caret", listinfo.get(position).getName());
                getContext(Adapter_Hashtags_All.this).startActivity(objIntent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the stored context rather than the parent's; attachToRoot false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_carets, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.tv_name.getLayoutParams();
        // Width is a third of Global.getSizeScreen, using integer division: 1080 gives 360 and
        // 1000 gives 333.
        layoutParams.width = Global.getSizeScreen(contInst) / 3;
        holder.tv_name.setLayoutParams(layoutParams);
        // Setting both max and min lines to 2 fixes every name at two lines, so all rows keep one
        // height.
        holder.tv_name.setMaxLines(2);
        holder.tv_name.setMinLines(2);
        // getDimension returns a float pixel value that the cast truncates; only the top and
        // bottom get padding.
        holder.tv_name.setPadding(0, (int) contInst.getResources().getDimension(R.dimen.padding_xbit),
                0, (int) contInst.getResources().getDimension(R.dimen.padding_xbit));

    }
}

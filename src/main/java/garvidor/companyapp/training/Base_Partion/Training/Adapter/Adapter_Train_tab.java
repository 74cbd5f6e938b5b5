/*
 * Supplies the tabs of a RecyclerTabLayout that mirrors a ViewPager. The page count and titles
 * come from the pager's own adapter, and tapping a tab moves the pager to that page. Each bind
 * colours the tab by whether it sits at the layout's current indicator position. It also sets the
 * tab's width to a third of the screen less a margin.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.ViewHelpers;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {

    private Context context;
    private ViewPager_Forum mAdapater;

    public Adapter_Train_tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already have its adapter set, and that adapter must be a ViewPager_Forum,
        // or this cast fails; it is read once here and kept.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.BindData(position);

        // each tab takes a third of the screen width minus 44dp
        int sixdp_moshtaghat_dar_sefr = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11 * 4, context.getResources().getDisplayMetrics());
        // With a screen size of 1080 and 44dp worth 132 px at density 3, each tab gets (1080 -
        // 132) / 3 = 316; the integer division drops any remainder.
        int sizeWidth = Global.getSizeScreen(context) - sixdp_moshtaghat_dar_sefr;
        ViewGroup.LayoutParams params = holder.cl_item.getLayoutParams();
        params.width = sizeWidth / 3;
        holder.cl_item.setLayoutParams(params);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * It is an inner class, not a static one, so it reads the outer context and pager adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {
            title.setText(mAdapater.getPageTitle(position));
            // Only the tab at the indicator position gets the primary text colour, a transparent
            // background and a visible marker. Every other tab reverts all three, since holders
            // are reused.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.card_background));
                view_comment.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and reads the adapter position at click time,
            // so it follows the item if the item has moved.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }

        public static void onItemClicked(ViewHolder holder, View view) {
            ((Adapter_Train_tab) holder.getBindingAdapter()).getViewPager().setCurrentItem(holder.getAdapterPosition());
        }
    }

}

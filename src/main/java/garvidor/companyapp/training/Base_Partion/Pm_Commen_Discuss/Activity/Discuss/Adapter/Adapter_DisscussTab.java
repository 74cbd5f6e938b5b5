/*
 * Tab strip adapter for a RecyclerTabLayout whose pager holds a ViewPager_Forum. The item count
 * and titles come from that pager adapter, and each tab highlights itself when it matches the
 * indicator position. Tapping a tab moves the pager to that tab's index. The pager adapter is read
 * once in the constructor, so it must be set on the pager before this adapter is built and not
 * swapped afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.R;

public class Adapter_DisscussTab extends RecyclerTabLayout.Adapter<Adapter_DisscussTab.ViewHolder> {

    private ViewPager_Forum mAdapater;
    private Context context;

    public Adapter_DisscussTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already hold a ViewPager_Forum; any other adapter type fails this cast.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void goToPage(View view) {
            ViewPager viewPager = getViewPager();
            viewPager.setCurrentItem(getAdapterPosition());
        }

        public static void selectTab(ViewHolder holder, View view) {
            holder.goToPage(view);
        }

        public void BindData(int position) {
            // Each tab takes half the screen width, so the two pages fill the strip exactly. On a
            // 1080-pixel-wide display, each tab is 540 pixels wide.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels / 2,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));
            // The selected tab gets the primary text colour and a visible view_comment; every
            // other tab gets the secondary colour and has that view gone.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));

                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }
            // goToPage reads getAdapterPosition when the click happens, so the pager moves to the
            // tab's current index even if the tab was bound at another position.
            itemView.setOnClickListener(this::goToPage);

        }
    }
}

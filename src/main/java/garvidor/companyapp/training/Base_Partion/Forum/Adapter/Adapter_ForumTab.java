/*
 * Supplies RecyclerTabLayout with one tab per page of the ViewPager's ViewPager_Forum adapter,
 * which also gives each tab its title. Each bound tab is sized to an equal slice of the screen
 * width. It is styled as selected or not by comparing its position with the indicator position.
 * Tapping a tab moves the ViewPager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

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

import garvidor.companyapp.training.R;

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private Context context;

    private ViewPager_Forum mAdapater;

    public Adapter_ForumTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already hold a ViewPager_Forum adapter when this runs, because any other
        // adapter type makes the cast throw.
        mAdapater = (ViewPager_Forum) mViewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        // The tab count follows the pager's page count on every call.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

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

        private void selectTab() {
            // Uses the holder's adapter position at click time rather than the position passed to
            // BindData.
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public static void onItemClicked(ViewHolder holder, View view) {
            holder.selectTab();
        }

        /**
         * The width uses integer division, so on a 1080-pixel screen 4 pages give 270 px per tab,
         * and 7 pages give 154 px each with 2 px left over.
         */
        public void BindData(int position) {
            // each tab takes an equal share of the screen width
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context
                    .getResources().getDisplayMetrics().widthPixels / mAdapater.getCount(), ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(position));

            title.setText(mAdapater.getPageTitle(position));
            // Only the tab whose adapter position matches the indicator's current position gets
            // the primary text colour and a visible view_comment.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }
            // Each bind replaces the click listener, so a recycled tab view keeps a single
            // handler.
            itemView.setOnClickListener(v -> selectTab());
        }
    }
}

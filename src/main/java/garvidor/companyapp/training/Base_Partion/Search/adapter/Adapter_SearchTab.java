/*
 * Draws the tab strip of a RecyclerTabLayout for a ViewPager whose adapter is a ViewPager_Forum,
 * with one tab per page. Each bind sizes the tab from the display width and from configs read once
 * in the constructor. It then sets the page title and styles the tab as selected or not by
 * comparing its position with the indicator position. Tapping a tab switches the ViewPager to that
 * page.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {

    /**
     * The pager's adapter is cast at construction, so the ViewPager must already have a
     * ViewPager_Forum. Any other adapter type throws ClassCastException, and a missing adapter
     * fails later in getItemCount.
     */
    private ViewPager_Forum mAdapater;
    private Context context;
    /**
     * Copied once from Splash.GetConfigs in the constructor, so config changes made after that are
     * not seen here.
     */
    private List<Obj_Configs> configs;
    /**
     * Shared by all tabs and never set back to true, so it stays false once any bind finds the
     * matching config.
     */
    private boolean shop_active=true;

    public Adapter_SearchTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context=context;
        this.mAdapater = (ViewPager_Forum) viewPager.getAdapter();

        configs = new ArrayList<>();
        configs.addAll(Splash.GetConfigs(context));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        holder.BindData( position);
    }

    @Override
    public int getItemCount() {
        // One tab for each pager page.
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) public TextView title;
        @BindView(R.id.cl_item) public ConstraintLayout cl_item;
        @BindView(R.id.view_comment) public View view_comment;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData( final int position) {
            // Tab width depends on whether a config with type 11 has status 0. If one does, the
            // tab is a third of the display width; otherwise it is a quarter. On a display 1080 px
            // wide, that is 360 or 270 px.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getType() == 11) {
                    if (configs.get(i).getStatus() == 0){
                        itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels/3,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        shop_active=false;
                        break;
                    }
                }
            }
            if (shop_active){
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels/4,
                        ViewGroup.LayoutParams.MATCH_PARENT));

            }



            title.setText(mAdapater.getPageTitle(position));

            title.setText(mAdapater.getPageTitle(position));
            // Selected styling compares getAdapterPosition, the holder's current position, with
            // the indicator position kept by RecyclerTabLayout.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);

            }

            // getAdapterPosition is read at click time, so the tap opens the tab's current page
            // even if items have moved since binding.
            itemView.setOnClickListener(v -> getViewPager().setCurrentItem(getAdapterPosition()));
        }

        /** Tab click in the form FragmentClickListener (mode 10) calls. */
        public static void onTitleClick(ViewHolder holder, View view) {
            // Has the same effect as the item click listener set in BindData.
            holder.selectTab();
        }

        private void selectTab() {
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }
}

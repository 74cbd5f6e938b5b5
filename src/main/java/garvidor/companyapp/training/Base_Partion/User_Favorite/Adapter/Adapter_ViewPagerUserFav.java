/*
 * Draws the tab strip for a ViewPager of favourites through RecyclerTabLayout. The tab count and
 * titles come from the pager's adapter, which must already be set on the pager as an
 * Adapter_UserFavoriteTab when this adapter is built. Each bound tab is given a width of a third
 * of Global.getSizeScreen. A tab is highlighted when it matches the current indicator position,
 * and a click on it moves the pager to that tab's position.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {
    private Adapter_UserFavoriteTab mAdapater ;
    private Context context ;
    public Adapter_ViewPagerUserFav(ViewPager pager, Context context) {
        super(pager);
        this.context = context;

        // The pager's adapter is read and cast only once, here, and any other adapter type throws
        // ClassCastException.
        mAdapater  = (Adapter_UserFavoriteTab) mViewPager.getAdapter();
    }


    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Width is set on every bind to a third of the screen size value, so 1080 gives 360 per
        // tab, and the height fills the strip.
        viewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(Global.getSizeScreen(context) / 3, ViewGroup.LayoutParams.MATCH_PARENT));
        viewHolder.BindData(i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tablayout_userfav, viewGroup, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.iv_img)
        public ImageView imageView;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int i) {
            title.setText(mAdapater.getPageTitle(i));
            // The selected tab gets the primary text colour and shows view_comment, while the
            // others get the secondary colour and hide it. Both branches set all three properties,
            // so a recycled holder never keeps a stale highlight.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }

            // Selecting a tab switches the pager to that page
            itemView.setOnClickListener(view -> Adapter_ViewPagerUserFav.this.getViewPager().setCurrentItem(getAdapterPosition()));
        }

        /**
         * Static helper that does the same page switch through the holder's bound adapter. The
         * holder must belong to an Adapter_ViewPagerUserFav, or the cast fails.
         */
        public static void onTabClick(ViewHolder holder, View view) {
            ((Adapter_ViewPagerUserFav) holder.getBindingAdapter()).getViewPager().setCurrentItem(holder.getAdapterPosition());
        }
    }
}

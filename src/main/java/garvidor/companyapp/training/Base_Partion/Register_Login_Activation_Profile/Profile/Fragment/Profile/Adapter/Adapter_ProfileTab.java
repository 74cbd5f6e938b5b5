/*
 * Supplies the tab strip of a RecyclerTabLayout that follows a ViewPager. The tab count and titles
 * come from the pager's adapter, which the constructor casts to ViewPager_Forum. Each bound tab
 * reads the app configs to choose a third or a half of the screen width. It highlights itself when
 * it is at the indicator position, and a click moves the pager to its own page.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_ProfileTab extends RecyclerTabLayout.Adapter<Adapter_ProfileTab.ViewHolder> {
    private Context context;
    private ViewPager_Forum mAdapater;

    public Adapter_ProfileTab(Context context, final ViewPager pager) {
        super(pager);
        this.context = context;
        // The pager must already have its adapter set. Another adapter type fails this cast, and a
        // null adapter makes getItemCount throw.
        mAdapater = (ViewPager_Forum) pager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_profile, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        /**
         * Reloaded on every bind, so a tab always sizes itself from the latest configs that could
         * be read.
         */
        private List<Obj_Configs> configs;

        public ViewHolder(View itemView_) {
            super(itemView_);
            ButterKnife.bind(this, itemView_);
        }

        private void setConfigs() {
            try {
                configs = Splash.GetConfigs(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called by FragmentClickListener (mode 9): shows this tab's page
        public static void handleClick(ViewHolder holder, View view) {
            holder.showPage();
        }

        /**
         * Selects the pager page at this tab's adapter position as read at call time, the same
         * action the item click listener performs.
         */
        private void showPage() {
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public void BindData(int position) {
            setConfigs();
            // When configs is non-null it must hold at least ten entries, or get(9) throws. If
            // entry 9 has type 10 and status 1, a tab is a third of the display width, otherwise a
            // half. On a 1080-pixel display that is 360 or 540 pixels, so three or two tabs fit on
            // screen.
            if (configs != null && configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1)
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
            else
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));
            // getCurrentIndicatorPosition comes from the RecyclerTabLayout adapter. The selected
            // tab gets the primary text color and a visible comment marker. The other tabs get the
            // secondary color, and their marker is GONE, so it takes no space.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }
            // The lambda reads getAdapterPosition when clicked, not the bound position, so it
            // still targets the right page after items move.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }

    }
}

/*
 * Shows forum messages in a RecyclerView, one row per Obj_Message in listinfo. The caller must
 * hand over the list with setData before the adapter is used, since getItemCount and binding read
 * it directly. Each bind sizes and loads the avatar, fills author, category, date, counters and a
 * nested horizontal tag list, and styles the like and dislike counters from the vote status.
 * Tapping a row opens Act_ForumSingle for that message's uuid, and ItemViewHolder gets its views
 * through ButterKnife.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Forum_List  extends RecyclerView.Adapter<Adapter_Forum_List.ItemViewHolder> {

    public Number_Formater_Aln numberFormater;

    private RadioButton lastChecked;
    private int lastCheckedPos = 0;
    private Context contInst;
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference;
    private Adapter_Carets adapter_carets;
    private ArrayList<Obj_Carets> carets;
    private String address_id;


    /**
     * The context is used for Glide, colors, the tag adapters and starting activities; the shared
     * preference supplies the file URL prefix for avatars.
     */
    public Adapter_Forum_List(Context contInst) {

        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forum_all, parent, false);
        return new ItemViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int item) {

        // Runs on every bind, so recycled holders are resized as well.
        setsize(holder);
        numberFormater = new Number_Formater_Aln();

        // A message without tags hides both the nested list and v_list, and GONE frees their
        // space. Both branches set visibility because a recycled holder keeps the previous row's
        // state.
        if (listinfo.get(item).getTags().size() > 0){
            holder.rv_list.setVisibility(View.VISIBLE);
            holder.v_list.setVisibility(View.VISIBLE);
        }else {
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }
        // A new tag adapter and list are built on every bind, so each row shows only its own
        // message's tags.
        adapter_carets = new Adapter_Carets(contInst, "file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // Span count 1 with horizontal orientation lays the tags out as a single row that scrolls
        // sideways.
        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1,RecyclerView.HORIZONTAL,false));
        // recycled holders already carry the decoration
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        carets.addAll(listinfo.get(item).getTags());
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        // The lambda captures the position given to this bind and passes it to openForumSingle.
        holder.itemView.setOnClickListener(v -> openForumSingle(item, v));

        // The avatar URL is the stored file URL prefix followed by the user's avatar path; the
        // placeholder shows until the image arrives, and circleCrop clips it round.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(item).getUser().getAvatar()).placeholder(contInst.getResources().getDrawable(R.drawable.ic_user_placeholder)).circleCrop().into(holder.iv_user);

        // Name and family are joined with one space.
        holder.tv_name.setText(listinfo.get(item).getUser().getName()+" "+listinfo.get(item).getUser().getFamily());
        holder.tv_category.setText(listinfo.get(item).getCategory());
        String created_time = listinfo.get(item).getCreated_at();
        // The creation date is passed through replaceEngToArb before it is displayed.
        holder.tv_created_time.setText(numberFormater.replaceEngToArb(listinfo.get(item).getCreated_at()));
        holder.tv_title.setText(listinfo.get(item).getTitle());
        holder.tv_desc.setText(listinfo.get(item).getDescription());
        // View and reply counts get a fixed Persian label appended, while like and dislike counts
        // show the bare number.
        holder.tv_count_view.setText(listinfo.get(item).getSeen_count()+" بار ");
        holder.tv_count_like.setText(listinfo.get(item).getLikes_count() + "");
        holder.tv_count_dislike.setText(listinfo.get(item).getDisLikes_count() + "");
        holder.tv_count_reply.setText(listinfo.get(item).getAnswer_count()+" پاسخ ");

        // Status -1 highlights dislike in red, 1 highlights like in green, and any other value
        // leaves both neutral. Every branch sets the icon and color of both counters, so a
        // recycled row never keeps another row's highlight.
        if (listinfo.get(item).getVote_status() == -1){
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp,0,0,0);
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_fd5759));
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));

        }else if (listinfo.get(item).getVote_status() == 1){
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green,0,0,0);
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_00c617));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        }else {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        }


        // Runs after the tag visibility step, so when the first config entry has type 1 and status
        // 0 the tag list is hidden even if tags exist. It also needs GetConfigs to return at least
        // one entry.
        if (Splash.GetConfigs(contInst).get(0).getType() == 1 && Splash.GetConfigs(contInst).get(0).getStatus() == 0 ){

            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);

        }

    }


    /**
     * The fields are public so the view binding class can assign and clear them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.tv_created_time)
        public TextView tv_created_time;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_count_view)
        public TextView tv_count_view;
        @BindView(R.id.tv_count_reply)
        public TextView tv_count_reply;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.v_list)
        public View v_list;


        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is caught and printed, leaving the view fields null.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * id is the adapter position into listinfo; the next screen receives the message's uuid under
     * the key "message_uuid".
     */
    private void openForumSingle(int id, View v){

        Intent i = new Intent(contInst, Act_ForumSingle.class);
        i.putExtra("message_uuid", listinfo.get(id).getUuid());
        contInst.startActivity(i);

    }

    /**
     * Empties the same list object passed to setData, so the caller's list is emptied too; nothing
     * is notified here, so the caller must refresh the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setData(List<Obj_Message> data) {
        // The reference is stored, not copied, so later changes to the caller's list become
        // visible once the adapter is notified.
        this.listinfo = data;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo must already be set through setData before the RecyclerView asks for the count.
        return listinfo.size();
    }


    /**
     * Makes the avatar square at one eighth of the value from Global.getSizeScreen, using integer
     * division; for example 1080 gives 135 for both width and height.
     */
    public void setsize(Adapter_Forum_List.ItemViewHolder view) {

        ViewGroup.LayoutParams param;
        param = view.iv_user.getLayoutParams();
        param.width = (Global.getSizeScreen(contInst)) / 8;
        param.height = (Global.getSizeScreen(contInst)) / 8;
        view.iv_user.setLayoutParams(param);

    }


}

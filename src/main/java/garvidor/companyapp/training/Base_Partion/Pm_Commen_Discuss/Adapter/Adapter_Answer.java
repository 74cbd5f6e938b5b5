/*
 * Shows a list of answer messages, each with an avatar loaded by Glide, a name, a date, a
 * description, and a video or voice button chosen by the type of the item's attached file. Tapping
 * video opens Act_VideoPlayer with the file's full URL. Tapping voice opens Dialog_Play_Voice
 * directly when PlayerService is not running; otherwise it shows a confirmation dialog whose OK
 * button sends a stop action to the service and then opens the voice activity. Every file URL is
 * built from the base URL kept in ClsSharedPreference plus the item's path. The dialog field is
 * shared state: only showdialog assigns it, and both dialog handlers dismiss it, so they are valid
 * only after showdialog has run.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ItemViewHolder> {
    /**
     * The list is held by reference, and clear and setData change it without notifying the
     * adapter, so the caller has to refresh the RecyclerView itself.
     */
    private List<Obj_Message> listinfo;

    private Context contInst;

    private ClsSharedPreference sharedPreference;
    /**
     * Stays null until showdialog runs for the first time, and each later call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private int status;


    public Adapter_Answer(Context cont, List<Obj_Message> listinfo, int status) {
        contInst = cont;
        this.listinfo = listinfo;
        this.status = status;
        // Supplies the base file URL for every link and receives the voice link before the voice
        // activity starts.
        sharedPreference = new ClsSharedPreference(cont);


    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Runs on every bind, so recycled holders also get the avatar size.
        setsize(holder);

        Glide
                .with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .dontAnimate()
                .into(holder.iv_admin);

        holder.tv_content.setText(listinfo.get(position).getDescription());
        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tv_date.setText(listinfo.get(position).getDate());

        // Visibility and click listeners are set again on each bind because a recycled holder
        // still carries those of its previous item.
        setType(position, holder);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(contInst)
                .inflate(R.layout.item_answer, parent, false);

        return new ItemViewHolder(itemView);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_admin)
        public ImageView iv_admin;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.cl_play_video)
        public ConstraintLayout cl_play_video;
        @BindView(R.id.tv_play_voice)
        public TextView tv_play_voice;
        @BindView(R.id.cl_play_voice)
        public ConstraintLayout cl_play_voice;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public ItemViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);

        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no practical limit on the number of services returned; a match
        // is made on the fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;

    }


    public void setType(int position, ItemViewHolder holder) {
        // Type 1 shows only the video button, type 2 only the voice button, and any other value
        // hides both; getFile() must not return null here.
        if (listinfo.get(position).getFile().getType() == 1) {
            holder.cl_play_video.setVisibility(View.VISIBLE);
            holder.cl_play_voice.setVisibility(View.GONE);
        } else if (listinfo.get(position).getFile().getType() == 2) {
            holder.cl_play_voice.setVisibility(View.VISIBLE);
            holder.cl_play_video.setVisibility(View.GONE);
        } else {
            holder.cl_play_voice.setVisibility(View.GONE);
            holder.cl_play_video.setVisibility(View.GONE);
        }
        // Each listener captures the position bound now, and a later bind replaces it.
        holder.tv_play_video.setOnClickListener(view -> playVideo(position, view));


        holder.tv_play_voice.setOnClickListener(view -> playVoice(position, view));
    }


    private void playVoice(int position, View view) {


        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            // The voice link is handed over through shared preferences rather than as an intent
            // extra.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            contInst.startActivity(intent);
        } else {
            showdialog(position);
        }
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_admin.getLayoutParams();
        // If getSizeScreen returns 1080, the avatar becomes 135 by 135 pixels.
        params.width = Global.getSizeScreen(contInst) / 8;
        params.height = Global.getSizeScreen(contInst) / 8;
        holder.iv_admin.setLayoutParams(params);
    }

    private void stopServiceAndPlay(int position, View view) {
        // Relies on showdialog having assigned the dialog first.
        Dialog_CustomeInst.dismiss();
        // If the service stopped while the dialog was open, this only dismisses the dialog and
        // plays nothing.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            // The stop request is sent to the service as an action on a startService intent.
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(intent);

            Intent intent_voice = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            contInst.startActivity(intent_voice);

        }
    }

    private void playVideo(int position, View view) {
        Intent intent_play_video = new Intent(contInst, Act_VideoPlayer.class);
        // The player receives the full URL under "file_name" and the string "online" under "type".
        intent_play_video.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        intent_play_video.putExtra("type", "online");
        contInst.startActivity(intent_play_video);
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void showdialog(final int position) {
        // OK stops the service and plays the voice file at this position; cancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(
                contInst,
                view -> stopServiceAndPlay(position, view),
                view -> dismissDialog(view));

        // Sets the title, the message and both button labels before the dialog is shown.
        String message = "برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟";
        Dialog_CustomeInst.setMessag(message);

        Dialog_CustomeInst.setOkText("بلی");

        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");

        Dialog_CustomeInst.setCancelText("فعلا نه");

        Dialog_CustomeInst.show();
    }





    // Static entry points of AnswerClickListener and FragmentClickListener.
    public static void onFirstItemClick(Adapter_Answer adapter, int position, View view) {
        // These static methods call the adapter's private handlers on an explicitly given adapter
        // instance.
        adapter.playVoice(position, view);
    }

    public static void onSecondItemClick(Adapter_Answer adapter, int position, View view) {
        // This method and onDismissClick both dismiss the shared dialog, so they must not be
        // called before showdialog has created it.
        adapter.stopServiceAndPlay(position, view);
    }

    public static void onOtherItemClick(Adapter_Answer adapter, int position, View view) {
        adapter.playVideo(position, view);
    }

    public static void onDismissClick(Adapter_Answer adapter, View view) {
        adapter.dismissDialog(view);
    }
}

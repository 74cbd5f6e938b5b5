/*
 * Shows a list of support answers in a RecyclerView, each row with its rich text, a side marker
 * for admin or user, a status line for the first two rows and an optional attachment bar. The
 * attachment bar opens its file on tap. onBindViewHolder picks the attachment layout from the file
 * type and installs an AnswerPositionClickListener on the play label. Those listeners call the
 * static forwarders, which reach the private openers. Voice playback first checks whether
 * PlayerService is running: if it is, a confirmation dialog is kept in Dialog_CustomeInst, and the
 * dismiss and stop-and-play methods act on that stored dialog.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Support_Answer extends RecyclerView.Adapter<Adapter_Support_Answer.ItemViewHolder> {
    /**
     * Used for inflating rows, reading colors, looking up system services and starting activities
     * and services.
     */
    private Context contInst;
    /**
     * Held by reference from setData; every bind and every opener indexes it by adapter position.
     */
    private List<Obj_Answers> list_info;
    /**
     * Dialog most recently built by a showdialog variant; the dismiss, close, login and
     * stop-and-play methods all dismiss whichever instance it holds, so a showdialog call must
     * come before them.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Supplies the base file URL prepended to attachment paths and receives the voice link before
     * Dialog_Play_Voice is started.
     */
    private ClsSharedPreference sharedPreference;


    public Adapter_Support_Answer(Context contInst) {
        this.contInst = contInst;
        sharedPreference=new ClsSharedPreference(contInst);
    }

    /**
     * Stores the caller's list itself, so later changes to that list, clear() included, change
     * what the adapter reports; no change notification is sent here.
     */
    public void setData(List<Obj_Answers> list_info) {
        this.list_info = list_info;
    }

    public List<Obj_Answers> getData() {
        return list_info;
    }

    /**
     * Empties the shared list in place, which also empties the caller's list; the RecyclerView is
     * not notified here.
     */
    public void clear() {
        list_info.clear();
    }

    @Override
    public int getItemCount() {
        // setData must have supplied a list before the RecyclerView asks for the count.
        return list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // Holders are recycled, so visibilities set for a previous row are reset first; clTop is
        // hidden for every row, and then exactly one side marker is turned back on.
        holder.clTop.setVisibility(View.GONE);
        holder.vRight.setVisibility(View.GONE);
        holder.vLeft.setVisibility(View.GONE);
        // Rows whose type equals "admin" get the right marker and the admin tag; every other type
        // gets the left marker with the tag hidden.
        if (list_info.get(position).getType().equals("admin")){
            holder.vRight.setVisibility(View.VISIBLE);
            holder.tvIsAdmin.setVisibility(View.VISIBLE);
        }else {
            holder.vLeft.setVisibility(View.VISIBLE);
            holder.tvIsAdmin.setVisibility(View.GONE);
        }

        TextView statusApptxt = holder.tvStatus;
        // Only positions 0 and 1 show the status message; position 2, for example, hides tvStatus,
        // though its color below is still set.
        if (position>1){
            statusApptxt.setVisibility(View.GONE);
        }else {
            statusApptxt.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(list_info.get(position).getStatus_message());
        }

        // Status 0 colors the text red, 1 green, and any other value black.
        if (list_info.get(position).getStatus() == 0)
            statusApptxt.setTextColor(contInst.getResources().getColor(R.color.red_d84126));
        else if (list_info.get(position).getStatus() == 1)
            statusApptxt.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));

        else
            statusApptxt.setTextColor(contInst.getResources().getColor(R.color.black));


        // The description is rendered with a line break appended after it.
        holder.tvText.setRichText(list_info.get(position).getDescription()+"<br/>" , contInst);
        // Restores the label captured from the layout, because the document and image branches
        // overwrite it and a recycled holder would otherwise keep that text; tvTimeFile is made
        // visible again for the same reason.
        holder.tvPlay.setText(holder.playLabel);
        holder.tvTimeFile.setVisibility(View.VISIBLE);

        // With no file the attachment bar is hidden. Otherwise type 2 is voice, 1 video, 3
        // document and 0 image (the last only with a non-null path), bound to listener kinds 1, 2,
        // 3 and 4 respectively; any other type hides the bar.
        if (list_info.get(position).getFile()!=null)
            if (list_info.get(position).getFile().getType() ==2){
                holder.clBottomView.setVisibility(View.VISIBLE);
                // An empty path keeps the bar visible but removes the icon and blanks the type and
                // time texts; the play listener is still installed.
                if (list_info.get(position).getFile().getPath().equals("")){
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                }else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                    holder.tvTypeFile.setText("فایل صوتی");
                    holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
                }
                holder.tvPlay.setOnClickListener(new AnswerPositionClickListener(this,position,1));
            }else if (list_info.get(position).getFile().getType() ==1){
                holder.clBottomView.setVisibility(View.VISIBLE);
                if (list_info.get(position).getFile().getPath().equals("")){
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                }else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                    holder.tvTypeFile.setText("فایل ویدئویی");
                    holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
                }
                holder.tvPlay.setOnClickListener(new AnswerPositionClickListener(this,position,2));
            }else if (list_info.get(position).getFile().getType() ==3){
                holder.clBottomView.setVisibility(View.VISIBLE);
                if (list_info.get(position).getFile().getPath().equals("")){
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                }else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_pdf_white_18dp);
                    holder.tvTypeFile.setText("فایل متنی");
                    // Documents and images carry no duration, so the time field is emptied and
                    // hidden and the play label gets its own text.
                    holder.tvPlay.setText("نمایش ");
                    holder.tvTimeFile.setText("");
                    holder.tvTimeFile.setVisibility(View.GONE);
                }
                holder.tvPlay.setOnClickListener(new AnswerPositionClickListener(this,position,3));
            }else if (list_info.get(position).getFile().getType() ==0 && list_info.get(position).getFile().getPath()!=null ){
                holder.clBottomView.setVisibility(View.VISIBLE);
                if (list_info.get(position).getFile().getPath().equals("")){
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                }else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_photo);
                    holder.tvTypeFile.setText("فایل تصویری");
                    holder.tvPlay.setText("نمایش تصویر");
                    holder.tvTimeFile.setText("");
                    holder.tvTimeFile.setVisibility(View.GONE);
                }
                holder.tvPlay.setOnClickListener(new AnswerPositionClickListener(this,position,4));
            }
            else{holder.clBottomView.setVisibility(View.GONE);}
        else
        holder.clBottomView.setVisibility(View.GONE);

    }

    // called by the click listeners of the items and dialogs
    public static void openImage(Adapter_Support_Answer adapter_file, int position, View view) {
        // Like every forwarder below, this only calls the matching private method on the adapter
        // passed in; the view argument is passed along, but none of the private methods reads it.
        adapter_file.openImageItem(position, view);
    }

    public static void playVoice(Adapter_Support_Answer adapter_file, int position, View view) {
        adapter_file.playVoiceItem(position, view);
    }

    public static void openVideo(Adapter_Support_Answer adapter_file, int position, View view) {
        adapter_file.openVideoItem(position, view);
    }

    public static void openFile(Adapter_Support_Answer adapter_file, int position, View view) {
        adapter_file.openFileItem(position, view);
    }

    public static void openLogin(Adapter_Support_Answer adapter_file, View view) {
        adapter_file.openLoginItem(view);
    }

    public static void closeDialog(Adapter_Support_Answer adapter_file, View view) {
        adapter_file.closeDialogItem(view);
    }

    public static void dismissDialog(Adapter_Support_Answer adapter_file, View view) {
        adapter_file.dismissDialogItem(view);
    }

    public static void stopServiceAndPlayVoice(Adapter_Support_Answer adapter_file, int position, View view) {
        adapter_file.stopServiceAndPlayItem(position,view);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Scans the services ActivityManager reports, with Integer.MAX_VALUE as the limit so none
        // are cut off, and matches by fully qualified class name.
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void playVoiceItem(int position, View view) {
        // When PlayerService is not running, the full URL (base file URL plus path) is saved to
        // shared preferences and Dialog_Play_Voice is started; when it is running, the
        // confirmation dialog for this position is shown instead.
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent_voice = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+list_info.get(position).getFile().getPath());
            contInst.startActivity(intent_voice);
        } else showdialog(position);
    }

    private void openVideoItem(int position, View view) {
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        // The player receives the full URL and the type "online" as extras.
        intent.putExtra("file_name",sharedPreference.get_file_url()+list_info.get(position).getFile().getPath());
        intent.putExtra("type","online");
        contInst.startActivity(intent);
    }

    private void openFileItem(int position, View view) {
        // Hands the document URL to the system with ACTION_VIEW, so the platform chooses the app
        // that opens it.
        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreference.get_file_url()+list_info.get(position).getFile().getPath()));
        contInst.startActivity(intent3);
    }

    private void openImageItem(int position, View view) {
        Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
        // Sends a one-element list shown from index 0; the path is passed as stored, without the
        // base file URL that the other openers prepend.
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 0);
        ArrayList<String> strings=new ArrayList<>();
        strings.add(list_info.get(position).getFile().getPath());
        intent.putStringArrayListExtra("img_url", strings);
        contInst.startActivity(intent);
    }

    private void stopServiceAndPlayItem(int position,View view) {
        // Dismisses the confirmation dialog first, which relies on showdialog(int) having set
        // Dialog_CustomeInst.
        Dialog_CustomeInst.dismiss();
        // The running check is repeated because the service may have stopped while the dialog was
        // open, in which case only the dismissal happens; otherwise a stop action goes to
        // PlayerService and playback starts as in playVoiceItem.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent_service = new Intent(contInst, PlayerService.class);
            intent_service.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(intent_service);
            Intent intent_voice = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+list_info.get(position).getFile().getPath());
            contInst.startActivity(intent_voice);
        }
    }

    private void dismissDialogItem(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void openLoginItem(View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(contInst, Act_Login.class);
        contInst.startActivity(intent);
    }

    private void closeDialogItem(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void showdialog() {
        // Replaces any earlier dialog in the field; the two listeners passed are
        // AnswerClickListener2 with kinds 2 and 1.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new AnswerClickListener2(this,2) , new AnswerClickListener2(this,1));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");

        Dialog_CustomeInst.show();
    }

    private void showdialog(int chid) {
        // chid is the row position; it goes into an AnswerPositionClickListener of kind 0 for one
        // button, while the other listener is AnswerClickListener2 with kind 0.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new AnswerPositionClickListener(this,chid,0) , new AnswerClickListener2(this,0));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");

        Dialog_CustomeInst.show();
    }


    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup view, int viewType) {
        // Inflates item_support against the parent so it gets layout params, but with attachToRoot
        // false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_support, view, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public RichText tvText;
        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.clBottomView)
        public ConstraintLayout clBottomView;
        @BindView(R.id.tvContainer)
        public TextView tvContainer;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvIsAdmin)
        public TextView tvIsAdmin;
        @BindView(R.id.clTop)
        public View clTop;
        @BindView(R.id.vLeft)
        public View vLeft;
        @BindView(R.id.vRight)
        public View vRight;
        /**
         * Play label text as it is in the layout, captured once so onBindViewHolder can restore it
         * after a branch has replaced it.
         */
        private final CharSequence playLabel;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields through the generated binding; this must run before
            // tvPlay is read on the next line.
            ButterKnife.bind(this, view);
            playLabel = tvPlay.getText();
        }
    }
}

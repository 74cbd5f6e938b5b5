/*
 * Shows a product's support messages as cards, each with a coloured status line, a rich-text
 * description and an optional attachment row. onBindViewHolder picks the attachment row's look and
 * the tvPlay click action from the file type. Each action builds its target from the preference
 * base URL followed by the file path, then opens a voice dialog, a video player, an external
 * viewer or an image viewer. Voice playback first checks whether PlayerService is running; if it
 * is, a Dialog_Custom asks the user to stop it. Both dialog builders and the dismiss handlers
 * share the one dialog field, and setData must supply the list before the RecyclerView asks for
 * the item count.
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Support extends RecyclerView.Adapter<Adapter_Support.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Message> list_info;
    /**
     * Holds the most recently shown dialog. Every dismiss handler closes whichever dialog was
     * created last, so only one dialog is expected at a time.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Passed unchanged to the single-question screen when a card is tapped.
     */
    private String product_uuid;

    public Adapter_Support(Context contx, String product_uuid) {
        this.contInst = contx;
        this.product_uuid = product_uuid;
        // Preferences supply the base file URL and also carry the voice link to the voice dialog.
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Compares the given class name with each running service and returns true on the first match.
     * It returns false when nothing matches or the list is empty.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE as the limit asks for every running-service entry.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void playVoiceComment(int pos, View v) {
        // The voice dialog opens directly only when PlayerService is not running. Otherwise
        // showdialog(pos) asks the user to stop the player first.
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            // The link is plain concatenation, so base "B" and path "v/a.mp3" give "Bv/a.mp3". It
            // is stored in shared preferences rather than added to the Intent, which carries no
            // extras.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(pos).getFile().getPath());
            contInst.startActivity(intent);
        } else {
            showdialog(pos);
        }
    }

    private void openVideoPlayer(int pos, View v) {
        Intent go = new Intent(contInst, Act_VideoPlayer.class);
        // The player receives the full URL, base plus path, as "file_name".
        go.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(pos).getFile().getPath());
        go.putExtra("type", "online");
        contInst.startActivity(go);
    }

    private void openFileExternally(int pos, View v) {
        // ACTION_VIEW with the full URL lets the system choose which app opens the document.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreference.get_file_url() + list_info.get(pos).getFile().getPath()));
        contInst.startActivity(browser);
    }

    private void openImageViewer(int pos, View v) {
        Intent go = new Intent(contInst, Act_ShowPic_adpter.class);
        // Sends a one-item list whose first entry is shown. Unlike the other actions, the path
        // goes in as stored, without the base URL in front.
        go.putExtra("img_count", 1);
        go.putExtra("img_position", 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(list_info.get(pos).getFile().getPath());
        go.putStringArrayListExtra("img_url", list);
        contInst.startActivity(go);
    }

    /**
     * Ok handler of the stop-player dialog. It dismisses the dialog and, only if the service is
     * still running, sends the stop action and opens the voice dialog. If the service has ended in
     * the meantime, nothing happens after the dismiss.
     */
    private void stopServiceAndPlayVoice(int pos, View v) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            // The stop is requested by delivering this action through startService, not by calling
            // stopService.
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(intent);
            Intent newIntent = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(pos).getFile().getPath());
            contInst.startActivity(newIntent);
        }
    }

    private void dismissDialogAfterCancel(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Ok handler of the sign-in prompt: it closes the dialog and then opens Act_Login.
     */
    private void dismissDialogAndLogin(View v) {
        Dialog_CustomeInst.dismiss();
        Intent go = new Intent(contInst, Act_Login.class);
        contInst.startActivity(go);
    }

    private void dismissDialogAfterAction(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Sign-in prompt. Ok leads to Act_Login and cancel only dismisses; it replaces whatever dialog
     * the shared field held before.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> dismissDialogAndLogin(v), v -> dismissDialogAfterAction(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void showdialog(int pos) {
        // The lambda captures pos, so Ok plays the voice file of the row whose play button was
        // tapped.
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> stopServiceAndPlayVoice(pos, v), v -> dismissDialogAfterCancel(v));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Empties the very list object given to setData, so the caller's list is emptied too.
     * Redrawing is left to the caller.
     */
    public void clear() {
        list_info.clear();
    }

    public List<Obj_Message> getData() {
        return list_info;
    }

    /**
     * Keeps the reference without copying or notifying, so later changes to lst show up here once
     * the view is refreshed.
     */
    public void setData(List<Obj_Message> lst) {
        this.list_info = lst;
    }

    @Override
    public int getItemCount() {
        return list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The top section is hidden on every bind.
        holder.clTop.setVisibility(View.GONE);
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go = new Intent(contInst, Act_Support_Single.class);
                // The list is read when the card is tapped, using the position captured at bind
                // time.
                go.putExtra("question_uuid", list_info.get(position).getUuid());
                go.putExtra("product_uuid", product_uuid);
                contInst.startActivity(go);
            }
        });
        holder.tvStatus.setText(list_info.get(position).getStatus_message());
        // Status 0 is red, 1 is green, and any other value, for example 5, is black.
        if (list_info.get(position).getStatus() == 0) {
            holder.tvStatus.setTextColor(contInst.getResources().getColor(R.color.red_d84126));
        } else if (list_info.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
        } else {
            holder.tvStatus.setTextColor(contInst.getResources().getColor(R.color.black));
        }
        // Adds a trailing line break to the description before it is rendered as rich text.
        holder.tvText.setRichText(list_info.get(position).getDescription() + "<br/>",contInst);

        // With no file, the attachment row is hidden.
        if (list_info.get(position).getFile() != null) {

            // Type 2 is a voice file, shown with the voice icon and a duration.
            if (list_info.get(position).getFile().getType() == 2) {
                holder.clBottomView.setVisibility(View.VISIBLE);
                // Holders are recycled, and types 3 and 0 hide tvTimeFile and relabel tvPlay.
                // Types 2 and 1 therefore restore both the visibility and the layout's original
                // caption.
                holder.tvTimeFile.setVisibility(View.VISIBLE);
                holder.tvPlay.setText(holder.playCaption);

                // An empty path blanks the icon and the labels, but the row stays visible and
                // tvPlay still gets its listener.
                if (list_info.get(position).getFile().getPath().equals("")) {
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                } else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                    holder.tvTypeFile.setText("فایل صوتی");
                    // The label is a fixed prefix followed by getTime() exactly as stored.
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").
                            append(list_info.get(position).getFile().getTime()).
                            toString());
                }

                holder.tvPlay.setOnClickListener(v -> playVoiceComment(position, v));
            } else if (list_info.get(position).getFile().getType() == 1) {
                holder.clBottomView.setVisibility(View.VISIBLE);
                holder.tvTimeFile.setVisibility(View.VISIBLE);
                holder.tvPlay.setText(holder.playCaption);

                if (list_info.get(position).getFile().getPath().equals("")) {
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                } else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                    holder.tvTypeFile.setText("فایل ویدئویی");
                    holder.tvTimeFile.setText(new StringBuilder("مدت: ").
                            append(list_info.get(position).getFile().getTime()).
                            toString());
                }

                holder.tvPlay.setOnClickListener(v -> openVideoPlayer(position, v));
            } else if (list_info.get(position).getFile().getType() == 3) {
                holder.clBottomView.setVisibility(View.VISIBLE);

                if (list_info.get(position).getFile().getPath().equals("")) {
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.tvTypeFile.setText("");
                    holder.tvTimeFile.setText("");
                } else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageResource(R.drawable.ic_pdf_white_18dp);
                    holder.tvTypeFile.setText("فایل متنی");
                    holder.tvPlay.setText("نمایش ");
                    holder.tvTimeFile.setText("");
                    holder.tvTimeFile.setVisibility(View.GONE);
                }

                holder.tvPlay.setOnClickListener(v -> openFileExternally(position, v));
            } else if (list_info.get(position).getFile().getType() == 0) {
                if (list_info.get(position).getFile().getPath() != null) {
                    holder.clBottomView.setVisibility(View.VISIBLE);

                    if (list_info.get(position).getFile().getPath().equals("")) {
                        holder.ivIcon.setVisibility(View.GONE);
                        holder.tvTypeFile.setText("");
                        holder.tvTimeFile.setText("");
                    } else {
                        holder.ivIcon.setVisibility(View.VISIBLE);
                        holder.ivIcon.setImageResource(R.drawable.ic_photo);
                        holder.tvTypeFile.setText("فایل تصویری");
                        holder.tvPlay.setText("نمایش تصویر");
                        holder.tvTimeFile.setText("");
                        holder.tvTimeFile.setVisibility(View.GONE);
                    }

                    holder.tvPlay.setOnClickListener(v -> openImageViewer(position, v));
                } else {
                    holder.clBottomView.setVisibility(View.GONE);
                }

            } else {
                // Any other type value hides the attachment row.
                holder.clBottomView.setVisibility(View.GONE);
            }

        } else {
            holder.clBottomView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row gets its layout params, while attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_support, viewGroup, false);
        return new ItemViewHolder(v);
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

        @BindView(R.id.clTop)
        public View clTop;

        /**
         * The tvPlay text from the layout, kept so it can be restored when a recycled holder shows
         * voice or video.
         */
        private CharSequence playCaption;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read only after binding, because tvPlay is still null before ButterKnife.bind runs.
            playCaption = tvPlay.getText();
        }
    }

    // Static entry points of SupportClickListener and SupportPositionClickListener.
    public static void dismissDialogAfterCancel(Adapter_Support adapter, View v) {
        // Each static forwarder runs the named private instance method on the adapter passed in,
        // so callers outside this class can reach it through an explicit adapter.
        adapter.dismissDialogAfterCancel(v);
    }

    public static void dismissDialogAndLogin(Adapter_Support adapter, View v) {
        adapter.dismissDialogAndLogin(v);
    }

    public static void dismissDialogAfterAction(Adapter_Support adapter, View v) {
        adapter.dismissDialogAfterAction(v);
    }

    public static void stopServiceAndPlayVoice(Adapter_Support adapter, int pos, View v) {
        adapter.stopServiceAndPlayVoice(pos, v);
    }

    public static void playVoiceComment(Adapter_Support adapter, int pos, View v) {
        adapter.playVoiceComment(pos, v);
    }

    public static void openVideoPlayer(Adapter_Support adapter, int pos, View v) {
        adapter.openVideoPlayer(pos, v);
    }

    public static void openFileExternally(Adapter_Support adapter, int pos, View v) {
        adapter.openFileExternally(pos, v);
    }

    public static void openImageViewer(Adapter_Support adapter, int pos, View v) {
        adapter.openImageViewer(pos, v);
    }
}

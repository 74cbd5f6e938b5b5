/*
 * Shows saved file entries in a RecyclerView, one row per entry, and lets the user play or remove
 * them. Each row shows a picture, name, title and content, plus a progress bar running from the
 * entry's saved time up to the file's final time. Tapping the row or its play area goes through
 * PlayFile, which either drives PlayerService and opens a play screen or pauses that service and
 * opens Act_VideoPlayer, depending on the item's type. Tapping delete asks for confirmation, then
 * removes the entry from the database and from the list. The list comes from setData and is kept
 * by reference, so removals here also change the caller's list.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_FavFile extends RecyclerView.Adapter<Adapter_FavFile.ItemViewHolder> {
    /**
     * Used for inflation, Glide, system services, dialogs, and starting services and activities.
     * startActivity is called without extra flags, so this must be a context that can start
     * activities directly.
     */
    private Context contInst;
    private List<Obj_FavFile> listinfo;
    /**
     * Opened and closed around each delete rather than held open.
     */
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the dialog currently shown, so its button listeners, built inside the constructor
     * call, can dismiss it. Each showdialog_delete call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_FavFile(Context context) {
        contInst = context;
        sharedPreference= new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);

    }

    /**
     * Scans the running services for one whose class name equals the given class's full name. On
     * recent Android versions getRunningServices reports only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a confirm and cancel dialog for one row. Confirm deletes the database row matched by
     * both idFile and time, drops the item at position from the list and redraws every row. Cancel
     * only closes the dialog.
     */
    private void showdialog_delete(final int position,final String idFile,final String time) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                dbAdapter.open();
                dbAdapter.DELETE_BYIDFILE_FavFile(idFile,time);
                dbAdapter.close();
                // Removal uses the position captured when the row was bound. notifyDataSetChanged
                // then rebinds every row, so the remaining rows get fresh positions in their
                // listeners.
                listinfo.remove(position);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("برداشتن نشان");
        Dialog_CustomeInst.setMessag("آیا مایل به برداشتن نشانه هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Chooses by getType. Type 2 sends PlayerService an intent with the file id, course id, the
     * source tag favfile, the saved time and first_play true. It records the course as current in
     * shared preferences and opens Act_PlayFilePro or Act_PlayFile according to
     * Global.playerIsPro. Any other type opens Act_VideoPlayer with the token, names, ids, saved
     * time and images, marked offline. The activity is always started last, after any service
     * intent.
     */
    public void PlayFile(int position) {
        Intent intent;
        if (listinfo.get(position).getType() == 2) {
            if (isMyServiceRunning(PlayerService.class)) {
                Intent chanelservice = new Intent(contInst, PlayerService.class);
                // A running service gets the init action. Otherwise the same extras go with the
                // startservicep action, so the two branches differ only in that action string.
                chanelservice.setAction("garvidor.company.training.component.action.init");
                chanelservice.putExtra("idfile", listinfo.get(position).getId_file());
                chanelservice.putExtra("course_uuid", listinfo.get(position).getId_course());
                chanelservice.putExtra("type_player", "favfile");
                chanelservice.putExtra("time_file", listinfo.get(position).getTime());
                chanelservice.putExtra("first_play", true);
                sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                contInst.startService(chanelservice);

                if (Global.playerIsPro()){
                    intent = new Intent(contInst, Act_PlayFilePro.class);
                }else {
                    intent = new Intent(contInst, Act_PlayFile.class);
                }
            } else {
                Intent chanelservice = new Intent(contInst, PlayerService.class);
                chanelservice.setAction("garvidor.company.training.component.action.startservicep");
                chanelservice.putExtra("idfile", listinfo.get(position).getId_file());
                chanelservice.putExtra("course_uuid", listinfo.get(position).getId_course());
                chanelservice.putExtra("type_player", "favfile");
                chanelservice.putExtra("time_file", listinfo.get(position).getTime());
                chanelservice.putExtra("first_play", true);
                sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                contInst.startService(chanelservice);
                if (Global.playerIsPro()){
                    intent = new Intent(contInst, Act_PlayFilePro.class);
                }else {
                    intent = new Intent(contInst, Act_PlayFile.class);
                }
            }

            // Added after either service branch, so the play screen gets the source tag, file id,
            // saved time and image names whichever action was sent.
            intent.putExtra("type_player", "favfile");
            intent.putExtra("id_file_fav", listinfo.get(position).getId_file());
            intent.putExtra("img_file",listinfo.get(position).getFile_img());
            intent.putExtra("time_file",listinfo.get(position).getTime());
            intent.putExtra("train_img",listinfo.get(position).getTrain_img());
            intent.putExtra("course_img",listinfo.get(position).getCourse_img());
            intent.putExtra("img_file",listinfo.get(position).getFile_img());
        } else {
            // The service is paused only when it is running and Global.isplaying is set. The
            // Act_VideoPlayer extras are the same in both branches.
            if (isMyServiceRunning(PlayerService.class) && Global.isplaying){
                Intent chanelservicepause = new Intent(contInst, PlayerService.class);
                chanelservicepause.setAction("garvidor.company.training.component.action.pause_channel");
                contInst.startService(chanelservicepause);

                intent = new Intent(contInst, Act_VideoPlayer.class);
                intent.putExtra("file_name", listinfo.get(position).getToken());
                intent.putExtra("name_course", listinfo.get(position).getName_course());
                intent.putExtra("name_train", listinfo.get(position).getName_train());
                intent.putExtra("name_file", listinfo.get(position).getName_file());
                intent.putExtra("id_file", listinfo.get(position).getId_file());
                intent.putExtra("id_train", listinfo.get(position).getId_train());
                intent.putExtra("id_course", listinfo.get(position).getId_course());
                intent.putExtra("time_file", listinfo.get(position).getTime());
                intent.putExtra("favVisibility", true);
                intent.putExtra("train_img",listinfo.get(position).getTrain_img());
                intent.putExtra("course_img",listinfo.get(position).getCourse_img());
                intent.putExtra("img_file",listinfo.get(position).getFile_img());
            }else {
                intent = new Intent(contInst, Act_VideoPlayer.class);
                intent.putExtra("file_name", listinfo.get(position).getToken());
                intent.putExtra("name_course", listinfo.get(position).getName_course());
                intent.putExtra("name_train", listinfo.get(position).getName_train());
                intent.putExtra("name_file", listinfo.get(position).getName_file());
                intent.putExtra("id_file", listinfo.get(position).getId_file());
                intent.putExtra("id_train", listinfo.get(position).getId_train());
                intent.putExtra("id_course", listinfo.get(position).getId_course());
                intent.putExtra("time_file", listinfo.get(position).getTime());
                intent.putExtra("favVisibility", true);
                intent.putExtra("train_img",listinfo.get(position).getTrain_img());
                intent.putExtra("course_img",listinfo.get(position).getCourse_img());
                intent.putExtra("img_file",listinfo.get(position).getFile_img());
            }
            // Added to every non-type-2 item after whichever branch built the intent.
            intent.putExtra("type","offline");
        }

        contInst.startActivity(intent);

    }


    /**
     * Returns the same list object that setData stored, not a copy.
     */
    public List<Obj_FavFile> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // setData must run before the adapter is attached. With no list stored, this throws a
        // NullPointerException.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // The image URL is the stored base URL joined to getFile_img by plain concatenation. The
        // placeholder shows while loading, corners get a 30 pixel radius, and both source and
        // result are disk cached.
        Glide.with(contInst).load(sharedPreference.get_file_url()+listinfo.get(position).getFile_img()).placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_type);
        ViewGroup.LayoutParams params = holder.iv_type.getLayoutParams();
        // Height is a quarter of Global.getSizeScreen and width a third. A value of 1080 gives 270
        // by 360, and integer division drops any remainder.
        params.height = (Global.getSizeScreen(contInst) / 4);
        params.width = (Global.getSizeScreen(contInst) / 3);
        holder.iv_type.setLayoutParams(params);
        // Selecting the name lets a marquee-styled text view scroll, since marquee runs only on a
        // selected view.
        holder.tv_namefile.setSelected(true);
        holder.tv_namefile.setText(listinfo.get(position).getName_file());
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_content.setText(listinfo.get(position).getContent());
        // getFinal_time and getTime are millisecond counts held as decimal strings. The bar's
        // maximum is the final time and its progress the saved time. A non-integer string makes
        // parseInt throw.
        holder.pr_time.setMax(Integer.parseInt(listinfo.get(position).getFinal_time()));
        holder.pr_time.setProgress(Integer.parseInt(listinfo.get(position).getTime()));
        // Splits milliseconds into whole minutes and leftover seconds, without zero padding. For
        // example, 125000 gives 2 minutes, then 125 seconds minus 120, shown as "2 : 5".
        holder.tv_firsttime.setText(String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getTime())) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime())))
        ));
        // Same split for the final time. For example, 60000 shows as "1 : 0".
        holder.tv_finaltime.setText( String.format( "%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getFinal_time())) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time())))
        ));


        // The play area and the whole row both call PlayFile with the position captured at bind.
        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayFile(position);
            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayFile(position);
            }
        });
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and time are read when the click happens, from whichever item then sits
                // at the captured position.
                showdialog_delete(position,listinfo.get(position).getId_file(),listinfo.get(position).getTime());
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Inflated against parent without attaching, so RecyclerView adds the view itself while
        // layout params still come from parent.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_favfile, parent, false);

        return new ItemViewHolder(itemView);
    }


    public void setData(List<Obj_FavFile> list) {
        listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type)
        public ImageView iv_type;
        @BindView(R.id.ll_item)
        public LinearLayout ll_item;
        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        @BindView(R.id.tv_namefile)
        public TextView tv_namefile;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_finaltime)
        public TextView tv_finaltime;
        @BindView(R.id.tv_firsttime)
        public TextView tv_firsttime;
        @BindView(R.id.pr_time)
        public ProgressBar pr_time;


        public ItemViewHolder(View v) {
            super(v);
            // A bind failure is only printed. The fields then stay null, and onBindViewHolder
            // would throw on them.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

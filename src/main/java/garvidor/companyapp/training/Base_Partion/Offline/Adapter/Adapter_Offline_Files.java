/*
 * Shows a list of offline training files and opens each one according to its type code: 0 goes to
 * the picture viewer, 1 to the video player, 2 to PlayerService plus a player screen, and 3 to a
 * PDF choice sheet. Row taps first ask whether PlayerService is running, then go to
 * play_file_whenservicerun or play_file. Those methods decide whether to stop the service,
 * re-initialise it or start it. The PDF path is stateful: show_pdffile stores tokenFile before the
 * bottom sheet appears, and DownloadFileAsync later reads that field to decrypt the matching file
 * into a fixed temporary PDF. The delete flow removes the file on disk, its database row and its
 * list entry, in that order.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import CustomView.TextBuilder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Offline_Files extends RecyclerView.Adapter<Adapter_Offline_Files.ItemViewHolder>
{
    /**
     * Backing list, held by reference from setData. It stays null until setData runs, so
     * getItemCount and onBindViewHolder need setData first. clear and removeItem change the
     * caller's list itself.
     */
    private List<Obj_File> listinfo;
    private Context contInst;
    /**
     * Host callback used to report that an image or PDF was opened, identified by file id.
     */
    private IActivityService iActivityService;
    /**
     * Used only to record the current course id before PlayerService is started or initialised.
     */
    private ClsSharedPreference sharedpref;
    /**
     * Holds whichever confirm dialog was created last, so its own click handlers can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public DbAdapter dbAdapter;

    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Type code of the row waiting on the stop-service dialog; the dialog's OK handler reads it
     * back.
     */
    public int fileType;
    /**
     * Token of the PDF last chosen through show_pdffile. DownloadFileAsync and the external-reader
     * option read it later, so it must be set before the sheet is shown.
     */
    public String tokenFile;
    public Activity activity;

    /**
     * A second preference instance, used only to build image URLs in onBindViewHolder.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * contInst must be an Activity context, because showDialogPdfReader casts it to get a
     * LayoutInflater.
     */
    public Adapter_Offline_Files(Context context, Activity activity, IActivityService iActivityService) {
        this.contInst = context;
        this.iActivityService = iActivityService;
        this.sharedpref = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(this.contInst);

        sharedPreference = new ClsSharedPreference(contInst);
        this.activity = activity;
    }
    /**
     * Walks every running service reported by ActivityManager and matches on the fully qualified
     * class name. It returns true at the first match and false if none match.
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
     * Created in onPreExecute and shared with cancel_asyntask's dialog button; only one progress
     * dialog exists per adapter at a time.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Decrypts the stored PDF into a fixed temporary file and reports percent progress. It then
     * opens Pdfact if the output exists, or shows an error toast if it does not.
     */
    public class DownloadFileAsync extends AsyncTask {
        private int key_number;


        /**
         * key_namber selects the key passed to Global.getkf during decryption.
         */
        public DownloadFileAsync(int key_namber) {
            super();
            this.key_number=key_namber;
        }

        // decrypts the stored pdf into a temporary file for the local reader
        @Override
        public Object doInBackground(Object[] aurl) {
            // Looks up the encrypted file by the token stored in tokenFile, using type 3, the PDF
            // type code in this adapter.
            File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(tokenFile), 3);
            // Every run writes to the same name, so a later run overwrites the previous decrypted
            // copy.
            File outputFile = new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf() + "/namePdfFile.pdf");
            InputStream fis = null;
            // Any exception below, including a cipher failure, falls to the outer catch. That
            // catch deletes the partial output, and onPostExecute then shows the error toast.
            try {

                // buffer for read and write data to file
                byte[] buffer = new byte[1024 * 1024];

                OutputStream fos;
                try {
                    fis = new FileInputStream(file);
                    fos = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fos = null;
                }
                // AES in CTR mode decrypts with the same key and IV used for encryption. The key
                // bytes come from Global.getkf for this task's key number.
                IvParameterSpec iv1 = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpecs = new SecretKeySpec((Global.getkf(key_number)).getBytes(), "AES");

                Cipher ciphPro = Cipher.getInstance("AES/CTR/NoPadding");
                ciphPro.init(Cipher.DECRYPT_MODE, skeySpecs, iv1);
                // Decryption happens as bytes are read, so no full plaintext copy is held in
                // memory; at most one 1 MiB buffer is filled per read.
                CipherInputStream cis = new CipherInputStream(fis, ciphPro);
                // CTR with no padding produces output of the same length as its input. The
                // encrypted file's length is therefore the total against which progress is
                // measured.
                int lenof_file = (int)file.length();

                try {
                    long numWritten = 0;
                    while(true){
                        int len2 = cis.read(buffer);
                        if (len2 != -1){
                            numWritten += len2;
                            // Progress is the running byte count as a percentage of the file
                            // length. For example, with a 4 MiB file, after the first 1 MiB read,
                            // 1048576*100/4194304 gives 25. numWritten is a long so the
                            // multiplication does not overflow for large files.
                            publishProgress(new String[]{"" + (int) ((numWritten * 100) / lenof_file)});
                            fos.write(buffer, 0, len2);
                        }else {
                            break;
                        }
                    }
                }finally {
                    // Both streams are closed even when a read or write throws, before the outer
                    // catch deletes the output.
                    cis.close();
                    fos.close();
                }
            } catch (
                    Exception e) {
                // Removing the partial file is what makes onPostExecute choose the error toast,
                // since it only checks whether the file exists.
                outputFile.delete();
            }

            // The result is unused; onPostExecute decides what to do from the output file alone.
            return null;
        }

        /**
         * Runs on the UI thread after a normal finish. If the task was cancelled, AsyncTask skips
         * this method, so Pdfact is not opened.
         */
        @Override
        public void onPostExecute(Object unused) {
            mProgressDialog.dismiss();
            File outputFile =new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf() +"/namePdfFile.pdf");
            // The file exists only if decryption reached the end without an exception.
            if (outputFile.exists()) {
                Intent intent = new Intent(contInst, Pdfact.class);
                intent.putExtra("token_file", tokenFile);
                contInst.startActivity(intent);

            } else {
                Toast.makeText(contInst,
                        "اشکال در اجرای فایل",
                        Toast.LENGTH_SHORT).show();
            }
        }
        /**
         * Receives the one-element String array from publishProgress and moves the horizontal bar
         * to that percent.
         */
        @Override
        public void onProgressUpdate(Object[] values) {
            Log.d("ANDRO_ASYNC", ((String[])values)[0]);
            mProgressDialog.setProgress(Integer.parseInt(((String[])values)[0]));
        }
        /**
         * Builds a fresh cancelable 0–100 horizontal progress dialog before the background work
         * starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // The negative button cancels the task through the adapter's downloadTask field, which
            // showDialogPdfReader sets to this task.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }
    }
    /**
     * The most recent local-PDF task; a new one is created each time the local reader option is
     * chosen.
     */
    public DownloadFileAsync downloadTask;
    /**
     * Does nothing when no task has been started yet. cancel(true) also interrupts the background
     * thread.
     */
    public void cancel_asyntask() {
        if (downloadTask!=null)
            downloadTask.cancel(true);
    }
    /**
     * Static entry point that lets the listener classes query the service state through a given
     * adapter.
     */
    public static boolean checkServiceRunning(Adapter_Offline_Files inst,Class<?> serviceClass) {
        return inst.isMyServiceRunning(serviceClass);
    }
    /**
     * Returns true when PackageManager knows the package name and false when it throws
     * NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = contInst.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Paths are joined by plain concatenation, so inputPath and outputPath must end with a
     * separator. For example, "/a/" + "x.pdf" copies to outputPath + "x.pdf". Errors are logged
     * and not thrown.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {
        InputStream in;
        OutputStream out;
        try {
            //create output directory if it doesn't exist
            File dir = new File (outputPath);
            // mkdirs also creates any missing parent directories of the target.
            if (!dir.exists())
            {
                dir.mkdirs();
            }

            in = new FileInputStream(inputPath + inputFile);

            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        }
        catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        }
        catch (Exception e)
        {
            Log.e("tag", e.getMessage());
        }




    }

    /**
     * Asks the user to stop PlayerService before opening a file of type file_type at pos. In the
     * shown flow it is reached for any type other than 0, 2 and 3 while the service runs.
     */
    private void dialog_stopservice(int pos,int file_type) {
        // Stored in the field because the anonymous OK listener reads fileType when it runs.
        fileType=file_type;
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The stop action is sent only if the service is still running when OK is pressed.
                if (checkServiceRunning(Adapter_Offline_Files.this,PlayerService.class)) {
                    Intent intent_player_service = new Intent(contInst, PlayerService.class);
                    intent_player_service.setAction("garvidor.company.training.component.action.stopservicep");
                    contInst.startService(intent_player_service);
                }

                // These branches mirror play_file's handling of types 1, 3 and 0, so the extras
                // here must stay in step with play_file.
                if (fileType==1){
                    Intent intent = new Intent(contInst,Act_VideoPlayer.class);
                    intent.putExtra("file_name", getData().get(pos).getToken());
                    intent.putExtra("name_file", getData().get(pos).getName());
                    intent.putExtra("name_train", getData().get(pos).getName_train());
                    intent.putExtra("name_course", getData().get(pos).getName_course());
                    intent.putExtra("id_file", getData().get(pos).getId());
                    intent.putExtra("id_train", getData().get(pos).getId_train());
                    intent.putExtra("id_course", getData().get(pos).getId_course());
                    intent.putExtra("img_file", getData().get(pos).getImg());
                    intent.putExtra("course_img", getData().get(pos).getCourse_img());
                    intent.putExtra("train_img", getData().get(pos).getImg_train());
                    intent.putExtra("watermarkable",getData().get(pos).getWatermarkable());
                    intent.putExtra("favVisibility",true);
                    intent.putExtra("type","offline");
                    contInst.startActivity(intent);
                } else if(fileType==3){
                    show_pdffile(
                            listinfo.get(pos).getToken(),
                            listinfo.get(pos).getKeyNumber(),
                            listinfo.get(pos).getId()
                    );
                } else if (fileType==0){
                    intentToPic(
                            listinfo.get(pos).getToken(),
                            pos
                    );
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }
    /**
     * Used when PlayerService is not running. Type 2 starts the service and opens a player screen;
     * type 1 opens the video player; types 3 and 0 go to their own flows and return early. Any
     * other type returns without action.
     */
    private void play_file(int pos) {
        Intent intent = null;
        // startservicep is sent with the file and course ids, and the course id is also saved to
        // preferences before the service starts.
        if (listinfo.get(pos).getType()== 2) {
            Intent intent_player_service = new Intent(contInst, PlayerService.class);
            intent_player_service.setAction("garvidor.company.training.component.action.startservicep");
            intent_player_service.putExtra("idfile", listinfo.get(pos).getId());
            intent_player_service.putExtra("course_id", listinfo.get(pos).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(pos).getId_course());
            contInst.startService(intent_player_service);

            // Global.playerIsPro chooses which of the two player screens opens. Both receive the
            // trainer and course images.
            if (Global.playerIsPro()){
                intent = new Intent(contInst, Act_PlayFilePro.class);
            }else {
                intent = new Intent(contInst, Act_PlayFile.class);
            }
            intent.putExtra("train_img", getData().get(pos).getImg_train());
            intent.putExtra("course_img", getData().get(pos).getCourse_img());

        } else if (listinfo.get(pos).getType()== 1) {
            intent = new Intent(contInst,Act_VideoPlayer.class);
            intent.putExtra("file_name", getData().get(pos).getToken());
            intent.putExtra("name_file", getData().get(pos).getName());
            intent.putExtra("name_train", getData().get(pos).getName_train());
            intent.putExtra("name_course", getData().get(pos).getName_course());
            intent.putExtra("id_file", getData().get(pos).getId());
            intent.putExtra("id_train", getData().get(pos).getId_train());
            intent.putExtra("id_course", getData().get(pos).getId_course());
            intent.putExtra("img_file", getData().get(pos).getImg());
            intent.putExtra("course_img", getData().get(pos).getCourse_img());
            intent.putExtra("train_img", getData().get(pos).getImg_train());
            intent.putExtra("watermarkable",getData().get(pos).getWatermarkable());
            intent.putExtra("favVisibility",true);
            intent.putExtra("type","offline");
        }else if(listinfo.get(pos).getType()==3){
            show_pdffile(
                    listinfo.get(pos).getToken(),
                    listinfo.get(pos).getKeyNumber(),
                    listinfo.get(pos).getId()
            );
            return;
        }else if (listinfo.get(pos).getType()==0){
            intentToPic(listinfo.get(pos).getToken(), pos);
            return;
        }else {
            return;
        }
        contInst.startActivity(intent);
    }
    /**
     * Used when PlayerService is already running. Type 2 sends init instead of startservicep so
     * the running service switches to this file. Types 0 and 3 do not need the service stopped, so
     * they go to play_file. Everything else asks first through dialog_stopservice.
     */
    private void play_file_whenservicerun(int pos) {
        Intent intent = null;
        // This branch, unlike play_file, puts no image extras on the player screen intent.
        if (listinfo.get(pos).getType()== 2) {
            Intent intent_player_service = new Intent(contInst, PlayerService.class);
            intent_player_service.setAction("garvidor.company.training.component.action.init");
            intent_player_service.putExtra("idfile", listinfo.get(pos).getId());
            intent_player_service.putExtra("course_id", listinfo.get(pos).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(pos).getId_course());
            contInst.startService(intent_player_service);
            if (Global.playerIsPro()){
                intent = new Intent(contInst, Act_PlayFilePro.class);
            }else {
                intent = new Intent(contInst, Act_PlayFile.class);
            }
            contInst.startActivity(intent);
        }else if (listinfo.get(pos).getType()== 0 || listinfo.get(pos).getType()==3){
            play_file( pos);
        } else {
            dialog_stopservice( pos,listinfo.get(pos).getType());
        }

    }

    /**
     * The static wrappers below let the listener classes reach the private methods of a given
     * adapter instance.
     */
    public static void playFileIfServiceRunning(Adapter_Offline_Files adapter_offline_files, int pos) {
        adapter_offline_files.play_file_whenservicerun(pos);
    }

    public static void playFileAt(Adapter_Offline_Files adapter_offline_files, int pos) {
        adapter_offline_files.play_file(pos);
    }

    public static void showDeleteDialog(Adapter_Offline_Files adapter_offline_files, int pos) {
        adapter_offline_files.showdialog_delete(pos);
    }

    public static void showPdfFile(Adapter_Offline_Files adapter_offline_files, String token,int key_namber,String id_file) {
        adapter_offline_files.show_pdffile(token,key_namber,id_file);
    }

    public static void intentToPic2(Adapter_Offline_Files adapter_offline_files, String token, int pos) {
        adapter_offline_files.intentToPic(token, pos);
    }

    /**
     * Reports the view through the host callback, then opens the picture viewer with a one-item
     * list holding the token. The extras carry the row position and the row's key number.
     */
    private void intentToPic(String token,int pos) {
        iActivityService.reqWatchImage(listinfo.get(pos).getId());
        ArrayList<String> list = new ArrayList<>();
        list.add(token);
        Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count",list.size());
        // img_position is the adapter row, while img_url holds only this one token.
        intent.putExtra("img_position",pos);
        intent.putStringArrayListExtra("img_url",list);
        intent.putExtra("type",1);
        intent.putExtra("key_number",listinfo.get(pos).getKeyNumber());
        contInst.startActivity(intent);
    }

    /**
     * Offers two ways to open the PDF. Both report the view with id_file first. The external
     * option passes key_number and tokenFile to Global.openWithExternalPdfReaderGarvidor; the
     * local option starts DownloadFileAsync.
     */
    private void showDialogPdfReader(int key_number,String id_file) {


        // Requires contInst to be an Activity; any other Context makes this cast throw.
        View view = ((Activity) contInst).getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(v -> {
            iActivityService.reqWatchPdf(id_file);
            Global.openWithExternalPdfReaderGarvidor(key_number, tokenFile, activity);
        });
        // The external-reader choice is hidden when Global.cafebazaar equals "product", leaving
        // only the local option.
        if ("product".equals(Global.cafebazaar)) {
            view.findViewById(R.id.tvExternal).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tvLocal).setOnClickListener(v -> {
            iActivityService.reqWatchPdf(id_file);
            // An earlier local decryption is cancelled before the new one starts, because both
            // write to the same temporary file.
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }
            downloadTask = new DownloadFileAsync(key_number);
            downloadTask.execute(new String[]{""});

        });


        mBottomSheetDialog=new BottomSheetDialog(contInst);
        mBottomSheetDialog.setContentView(view);

        mBottomSheetDialog.show();
    }

    /**
     * tokenFile must be set before the sheet appears, since both of its options read the field
     * rather than a parameter.
     */
    private void show_pdffile(String token,int key_number,String id_file) {
        tokenFile=token;
        showDialogPdfReader(key_number,id_file);


    }


    /**
     * Confirming stops PlayerService if it is running. It then deletes the stored file, removes
     * the database row by file id and finally removes the list row.
     */
    private void showdialog_delete(int pos) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (checkServiceRunning(Adapter_Offline_Files.this,PlayerService.class)) {
                    Intent intent_player_service = new Intent(contInst, PlayerService.class);
                    intent_player_service.setAction("garvidor.company.training.component.action.stopservicep");
                    contInst.startService(intent_player_service);
                }
                // The file is found by token and type code. The success toast appears only when
                // the file existed and delete returned true, while the database and list cleanup
                // runs either way.
                File fileUseCase = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(listinfo.get(pos).getToken()),listinfo.get(pos).getType());
                    if (fileUseCase != null) {
                        if (fileUseCase.exists()) {
                        if (fileUseCase.delete())
                            Toast.makeText(contInst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                        }
                    }

                // The DbAdapter is opened and closed around this single delete.
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(listinfo.get(pos).getId());
                dbAdapter.close();
                // Must run last: the steps above still read listinfo.get(pos), which would point
                // at a different item after removal.
                removeItem(pos);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل ");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه");
        Dialog_CustomeInst.show();

    }

    /**
     * Empties the shared list but does not notify the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }


    /**
     * Keeps the caller's list instead of copying it and does not notify the RecyclerView.
     */
    public void setData(List<Obj_File> trainInfo) {
        this.listinfo = trainInfo;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    /**
     * Inflates one row from item_file_offline; viewType is ignored because every row uses the same
     * layout.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(contInst).inflate(R.layout.item_file_offline, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(photoView);
        return viewHolder;
    }

    /**
     * Sizes the thumbnail, fills the title, free badge, image and per-type text, then attaches
     * click handlers that capture this position.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // The thumbnail size comes from Global.getSizeScreen: if it returns 1080, the image is 360
        // wide and 270 tall.
        ViewGroup.LayoutParams params=holder.iv_file.getLayoutParams();
        params.width = Global.getSizeScreen(contInst)/3;
        params.height = Global.getSizeScreen(contInst)/4;
        holder.iv_file.setLayoutParams(params);


        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getName());

        // The free badge is visible when getIs_free() returns 0; INVISIBLE rather than GONE keeps
        // the row layout the same otherwise.
        holder.tv_free.setVisibility(listinfo.get(position).getIs_free()==0?View.VISIBLE:View.INVISIBLE);

        Glide.with(contInst)
                .load(sharedPreference.get_file_url()+ listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_file);

        holder.iv_play.setVisibility(View.VISIBLE);
        holder.tv_time.setVisibility(View.VISIBLE);
        // Play icon and time text are reset to visible above because holders are reused; types 3
        // and 0 hide them again. For type 1 the image is requested again with the large
        // placeholder, replacing the first load.
        if(listinfo.get(position).getType()== 1){

            Glide.with(contInst)
                    .load(sharedPreference.get_file_url()+ listinfo.get(position).getImg())
                    .placeholder(R.drawable.ic_placholder_large)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_file);
            holder.tv_time.setText( "مدت: " + listinfo.get(position).getTime() + " دقیقه");
        }else if(listinfo.get(position).getType() == 2){
          holder.tv_time.setText( "مدت: " + listinfo.get(position).getTime() + " دقیقه");
        }else if (listinfo.get(position).getType()==3){
            // The page-count text is set but then hidden, so PDF rows show no time line.
            holder.tv_time.setText(TextBuilder.create("تعداد صفحات: ")+listinfo.get(position).getTime()+" صفحه");
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
        }else if (listinfo.get(position).getType()==0){
            holder.tv_time.setText("");
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
        }

        // Tapping the row and tapping the play icon use the same service check and routing.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkServiceRunning(Adapter_Offline_Files.this, PlayerService.class)) {
                    playFileIfServiceRunning(Adapter_Offline_Files.this, position);
                }else {
                    playFileAt(Adapter_Offline_Files.this,position);
                }
            }
        });

        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkServiceRunning(Adapter_Offline_Files.this, PlayerService.class)) {
                    playFileIfServiceRunning(Adapter_Offline_Files.this, position);
                }else {
                    playFileAt(Adapter_Offline_Files.this,position);
                }
            }
        });

        // Deletion always asks for confirmation first through showdialog_delete.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(Adapter_Offline_Files.this,position);
            }
        });
    }

    /**
     * Requires setData to have been called, since listinfo starts out null.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * Implemented by the host to be told when an image or PDF with the given file id is opened.
     */
    public interface IActivityService {

        public void reqWatchImage(String id_file);
        public void reqWatchPdf(String id_file);
    }


    /**
     * Holds the row views bound by ButterKnife to the ids in item_file_offline.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.iv_file)
        public ImageView iv_file;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @BindView(R.id.tv_play)
        public TextView tv_play;

        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tv_free)
        public TextView tv_free;






        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is printed and swallowed, leaving the fields null, and
            // onBindViewHolder would then fail on first use.
            try {
                ButterKnife.bind(this, itemView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
}
    /**
     * notifyDataSetChanged rebinds visible rows, so click handlers capture the shifted positions.
     * For example, after removing row 2, the old row 3 is rebound as position 2.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

}

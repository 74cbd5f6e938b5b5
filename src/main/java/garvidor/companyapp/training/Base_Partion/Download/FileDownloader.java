package garvidor.companyapp.training.Base_Partion.Download;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;

/**
 * Downloads course files for offline use, one at a time in the order queued (DbAdapter's file
 * table: status 0 queued, 1 stopped, 2 done). Each file is saved under Global.namefileEncrtput(path)
 * in the folder of its type, encrypted with AES/CTR under the key of its key_number
 * (Global.getkf, IV of sixteen '0'), as the offline players read it back.
 */
public final class FileDownloader {

    /** The file being downloaded (null while none) and its percent, for the download list's box. */
    public static Obj_File running;
    public static int percent;
    private static Disposable task;
    private static File target;

    private FileDownloader() {
    }

    /** Queues a course file (a file row of a course page) and starts the queue. */
    public static void add(Context context, Obj_Data item, Obj_Data training) {
        Obj_File row = new Obj_File();
        row.setId(item.getUuid());
        row.setId_user(new ClsSharedPreference(context).get_uuid());
        row.setName(item.getTitle());
        row.setToken(item.getFile().getPath());
        row.setImg(item.getImagePath());
        row.setSize(item.getFile().getSize());
        row.setTime(item.getFile().getTime());
        row.setType(item.getFile().getType());
        row.setSort(item.getSort());
        row.setKeyNumber(item.getFile().getKeyNumber());
        row.setWatermarkable(item.getFile().getWatermarkable());
        row.setIs_free("0".equals(item.getPrice()) ? 1 : 0);
        row.setId_course(item.getParent_uuid());
        row.setName_course(item.getParent_title());
        row.setCourse_img(item.getImagePath());
        if (training != null) {
            row.setId_train(training.getUuid());
            row.setName_train(training.getTitle());
            row.setImg_train(training.getImagePath());
        }
        DbAdapter db = new DbAdapter(context).open();
        db.INSERT_DOWNLOAD(row);
        db.close();
        next(context.getApplicationContext());
    }

    /** Starts the first queued file of the user when none is running. */
    public static void next(Context context) {
        if (running != null)
            return;
        ClsSharedPreference preference = new ClsSharedPreference(context);
        DbAdapter db = new DbAdapter(context).open();
        for (Obj_File row : db.SELECT_LIST_DOWNLOAD(preference.get_uuid())) {
            if (row.getStatus() == 0 && running == null)
                running = row;
        }
        db.close();
        if (running == null)
            return;
        percent = 0;
        File dir = new File(Adapter_List_File_New.dirByType(context, running.getType()));
        dir.mkdirs();
        target = new File(dir, Global.namefileEncrtput(running.getToken()));
        String url = preference.get_file_url() + running.getToken();
        int keyNumber = running.getKeyNumber();
        File file = target;
        task = Observable.<Integer>create(emitter -> save(url, file, keyNumber, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> percent = p, error -> end(context, 1), () -> end(context, 2));
    }

    /** Stops the running download: its row stays, stopped, and the part written is dropped. */
    public static void stop(Context context) {
        if (running == null)
            return;
        task.dispose();
        end(context, 1);
    }

    /** Sets the running row's status (the file is dropped unless done), tells the screens, then starts the next. */
    private static void end(Context context, int status) {
        if (status != 2)
            target.delete();
        DbAdapter db = new DbAdapter(context).open();
        db.UPDATE_STATUS_DOWNLOAD(running.getId(), status);
        db.close();
        running = null;
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_download, null));
        next(context);
    }

    /** Writes the served bytes into the file through the AES/CTR cipher, reporting whole percents. */
    private static void save(String url, File file, int keyNumber, ObservableEmitter<Integer> emitter) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Global.getkf(keyNumber).getBytes(), "AES"),
                new IvParameterSpec("0000000000000000".getBytes()));
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null)
                throw new IOException("HTTP " + response.code());
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new CipherOutputStream(new FileOutputStream(file), cipher)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (emitter.isDisposed())
                        return;
                    out.write(buffer, 0, read);
                    done += read;
                    emitter.onNext(total > 0 ? (int) (done * 100 / total) : 0);
                }
            }
        }
        emitter.onComplete();
    }
}

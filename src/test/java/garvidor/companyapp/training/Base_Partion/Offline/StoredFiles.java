package garvidor.companyapp.training.Base_Partion.Offline;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Test set-up: a downloaded file put in place the way the app reads it back — the server's file
 * encrypted with AES/CTR (key Global.getkf(key_number), IV of sixteen '0'), named
 * Global.namefileEncrtput(token) in the type's folder, and its TBL_FILE row (status 2, downloaded).
 */
public final class StoredFiles {

    public static final int KEY_NUMBER = 3;

    private StoredFiles() {
    }

    /** A file of the stand-in catalogue (token = its path, e.g. "file-3-1-2.mp3"), type 0 image, 1 video, 2 voice, 3 pdf. */
    public static void put(Context context, String serverUrl, String userUuid, String id, String token, int type, int sort,
                           String course, String train) throws Exception {
        byte[] plain;
        try (InputStream in = new URL(serverUrl + "files/" + token).openStream()) {
            plain = in.readAllBytes();
        }
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Global.getkf(KEY_NUMBER).getBytes(), "AES"),
                new IvParameterSpec("0000000000000000".getBytes()));
        File dir = new File(folder(Global.getProviderFindFile(context), type));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, Global.namefileEncrtput(token)))) {
            out.write(cipher.doFinal(plain));
        }
        putRow(context, userUuid, id, token, type, sort, course, train);
    }

    /** Only the TBL_FILE row, as a finished download leaves it. */
    public static void putRow(Context context, String userUuid, String id, String token, int type, int sort,
                              String course, String train) {
        new DbAdapter(context).open().close(); // creates the tables
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("id_user", userUuid);
        v.put("name", "name " + id);
        v.put("token", token);
        v.put("img", course + ".jpg");
        v.put("size", "1024");
        v.put("time", "00:10");
        v.put("type", type);
        v.put("sort", sort);
        v.put("status", 2);
        v.put("key_number", KEY_NUMBER);
        v.put("is_free", 1);
        v.put("watermarkable", type == 1 ? 1 : 0);
        v.put("id_course", course);
        v.put("name_course", "name " + course);
        v.put("img_course", course + ".jpg");
        v.put("id_train", train);
        v.put("name_train", "name " + train);
        v.put("img_train", train + ".jpg");
        SQLiteDatabase db = context.openOrCreateDatabase("training.db", Context.MODE_PRIVATE, null);
        db.insert("TBL_FILE", null, v);
        db.close();
    }

    public static File file(Context context, String token, int type) {
        return Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(token), type);
    }

    /** The row view of an adapter's item, bound as the list binds it (to click what the user taps). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The intent a stored file's row opens (Adapter_Offline_Files), from a list of the course's stored files. */
    public static Intent open(Activity host, String course, int position) {
        DbAdapter db = new DbAdapter(host).open();
        List<Obj_File> files = db.SELECT_LISTFile(course, new ClsSharedPreference(host).get_uuid());
        db.close();
        Adapter_Offline_Files adapter = new Adapter_Offline_Files(host, host, new Adapter_Offline_Files.IActivityService() {
            public void reqWatchImage(String id_file) {
            }

            public void reqWatchPdf(String id_file) {
            }
        });
        adapter.setData(files);
        Adapter_Offline_Files.playFileAt(adapter, position);
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** Presses play on the player screen and starts the player service with its request, as a phone does. */
    public static PlayerService play(Act_PlayFilePro player) {
        player.img_playstop.performClick();
        Intent play = Shadows.shadowOf(player).getNextStartedService();
        PlayerService service = Robolectric.buildService(PlayerService.class, play).create().get();
        service.onStartCommand(play, 0, 1);
        return service;
    }

    private static String folder(ProviderFindFile provider, int type) {
        return type == 0 ? provider.getLocalDirFileImage() : type == 1 ? provider.getLocalDirFileVideo()
                : type == 2 ? provider.getLocalDirFileVoice() : provider.getLocalDirFilePdf();
    }
}

package garvidor.companyapp.training.Component;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.multidex.MultiDexApplication;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;

/**
 * The Application class (manifest). Builds the Dagger graph (NetComponent -> ApplicationComponent)
 * that every screen injects from, and holds the app-wide static helpers.
 *
 * The API address is the system property {@code app.api.url} when it is set (points the app at a
 * local stand-in server), else BuildConfig.BASE_URL_API.
 */
public class Global extends MultiDexApplication {

    /** System property that overrides the API base address. */
    public static final String API_URL_PROPERTY = "app.api.url";

    /** Build flavour; "product" selects the Cafebazaar store paths. */
    public static String cafebazaar = BuildConfig.FLAVOR;

    /** True while PlayerService plays a file. */
    public static boolean isplaying = false;

    /** FCM registration token (sent at activation and from the main page). */
    public static String refreshedToken;

    /** Asset path of the app font (a DejaVu Sans subset: Latin and Arabic letters). */
    public static String font = "fonts/dejavusans.ttf";

    /** Set by Dialog_SendPhone when a user was introduced; Act_Introduce_List reloads. */
    public static boolean add_user = false;

    /** Sent with every request (NetModule.addEmulatorQuery). */
    public static final boolean IS_EMULATOR = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.contains("emulator")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for")
            || Build.PRODUCT.contains("sdk");

    /** Which player screen plays files: Act_PlayFilePro (true) or Act_PlayFile. */
    private static final boolean PLAYER_PRO = true;

    /** AES keys of downloaded media, chosen by the file's key number. */
    private static final String[] MEDIA_KEYS = {
            "a1b2c3d4e5f6g7h8",
            "h8g7f6e5d4c3b2a1",
            "k3y2n4m5b6v7c8x9",
            "q1w2e3r4t5y6u7i8",
            "z9x8c7v6b5n4m3l2"
    };

    /** Initial vector of the media files (AES/CTR). */
    private static final String MEDIA_IV = "0000000000000000";

    public static final int REQUEST_PERMISSION_STORAGE = 1001;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        String baseUrl = System.getProperty(API_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = BuildConfig.BASE_URL_API;
        }
        NetComponent netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(baseUrl))
                .build();
        applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(netComponent)
                .applicationModule(new ApplicationModule())
                .build();
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> refreshedToken = token);
        } catch (IllegalStateException e) {
            // Firebase is not configured in this build: no push token
        }
    }

    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }

    // ------------------------------------ screen ------------------------------------------

    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Makes the currency word "تومان" at the end of the text smaller. */
    public static void setSmallSizeForToman(TextView textView, String text) {
        if (text == null) {
            textView.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.lastIndexOf("تومان");
        if (start >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    // ------------------------------------ device ------------------------------------------

    public static boolean NetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId2(Context context) {
        return getDeviceId(context);
    }

    /** MAC address of wlan0, or the fixed value Android reports when it is hidden. */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
                return builder.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /** PendingIntent flags (Android 12 requires the mutability flag). */
    public static int getFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static boolean playerIsPro() {
        return PLAYER_PRO;
    }

    // ------------------------------------ storage -----------------------------------------

    /** From Android 10 downloads go to the app's own folders: no storage permission needed. */
    public static boolean checkNotNeedPermissionStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean checkPermissionStorage(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void getPermissionStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
    }

    public static ProviderFindFile getProviderFindFile(Context context) {
        return new ProviderFindFile(context);
    }

    /** Local file name of a downloaded file: hex MD5 of its token/path. */
    public static String namefileEncrtput(String token) {
        if (token == null) token = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(token.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return String.valueOf(token.hashCode());
        }
    }

    /** AES key of a downloaded file by its key number. */
    public static String getkf(int keyNumber) {
        return MEDIA_KEYS[Math.abs(keyNumber) % MEDIA_KEYS.length];
    }

    /** Reads an encrypted local file and returns its decrypted bytes (null if it can't be read). */
    public static byte[] createByteArrayOfFile(int keyNumber, String path, String transformation) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getkf(keyNumber).getBytes(), "AES"),
                    new IvParameterSpec(MEDIA_IV.getBytes()));
            try (InputStream in = new CipherInputStream(new FileInputStream(new File(path)), cipher)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /** Size in megabytes, e.g. "2.4 MB". */
    public static String humanReadableByteCountMg(int bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        return String.format(Locale.US, "%.1f MB", bytes / (double) (unit * unit));
    }

    public static String getFileSize(int bytes) {
        return humanReadableByteCount(bytes, false);
    }

    // ------------------------------------ navigation --------------------------------------

    /** "Log in first" dialog; OK opens Act_Login. */
    public static void showdialogin(Context context) {
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(context, v -> {
            dialog[0].dismiss();
            context.startActivity(new Intent(context, Act_Login.class));
        }, v -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }

    /** OK of the webinar login dialog: close it and open Act_Login. */
    public static void onWebinarDialogClick(Dialog_CustomWebinar dialog, Context context, View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    /**
     * Click on a slider / ad / offer item. actionType 1: in-app link (target = link type of
     * LinkIntentProvider, actionUuid = its value); actionType 2: show the item's file
     * (fileType 0 image, 1 video, 2 voice); other values: no action.
     */
    public static void IntentMain(Context context, int fileType, int actionType, String target,
                                  String actionUuid, String filePath) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        LinkIntentProvider provider = new LinkIntentProvider(context, sharedPreference);
        if (actionType == 1) {
            if (target != null && !target.isEmpty()) {
                provider.link_intent(target, actionUuid == null ? "" : actionUuid, sharedPreference.isLoggedIn());
            }
        } else if (actionType == 2 && filePath != null && !filePath.isEmpty()) {
            String type = fileType == 1 ? "video_online" : fileType == 2 ? "voice_online" : "image";
            provider.link_intent(type, filePath, sharedPreference.isLoggedIn());
        }
    }

    public static void openBrowser(Context context, String url) {
        if (url == null || url.isEmpty()) return;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a PDF in the external protected reader app: the file and its key go as extras.
     * Without a reader installed, the reader's download page (BuildConfig.pdf_link) opens.
     */
    public static void openWithExternalPdfReaderGarvidor(int keyNumber, String token, Activity activity) {
        File file = getProviderFindFile(activity).getFileByType(namefileEncrtput(token), 3);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(file.exists()
                ? FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".provider", file)
                : Uri.parse(token), "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("key", getkf(keyNumber));
        intent.putExtra("pdf_version", BuildConfig.pdf_version);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openBrowser(activity, BuildConfig.pdf_link);
        }
    }

    /** Index of the config of the given type, -1 when there is none. */
    public static int getPositionTypeConfig(List<Obj_Configs> configs, int type) {
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == type) return i;
        }
        return -1;
    }

    /** Opens the quiz module at its categories (push "quizList", link "quiz_list"). */
    public static void goToQuizList(Context context) {
        goToQuiz(context, "");
    }

    /** Opens the quiz module with one quiz (push "quizSingle", link "quiz_single"). */
    public static void goToQuizSingle(Context context, int quizId) {
        goToQuiz(context, String.valueOf(quizId));
    }

    private static void goToQuiz(Context context, String quizId) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        new AppQuiz().init(context);
        Option.start((Activity) context, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), quizId);
    }

    /** Opens the dictionary module (push "dictionary"), as the home page's button does. */
    public static void goToDictionary(Context context) {
        new AppDictionary().init(context);
        OptionDic.start((Activity) context, new ClsSharedPreference(context).getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
    }

    /** The callers' name for CustomView.RtlGridLayoutManager. */
    public static class RtlGridLayoutManager extends CustomView.RtlGridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }
    }
}

/*
 * Builds the folder paths that the app stores downloaded media in, and finds files in them.
 * getPathEnviroment picks a storage root by Android version. The internal tree sits in that root's
 * "trainer" folder, and the SD tree sits in the second external media dir. getActiveDirFile uses
 * the SD tree only when an SD card is present and the shared preference grants SD access. Run
 * checkEnvoirmentHide before writing, because it creates the active tree and its .nomedia marker.
 * The preference helper is held in a static field, so all instances share it.
 */
package garvidor.companyapp.training.Component.sdStorage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class ProviderFindFile {
    private Context context;

    /**
     * Each subfolder suffix starts with a slash, so a root must not end with one when a suffix is
     * appended.
     */
    private final String FOLDER_VOICE = "/voice";
    private final String FOLDER_PDF = "/pdf";
    private final String FOLDER_IMAGE = "/image";
    private final String FOLDER_VIDEO = "/video";
    private final String FOLDER_CHANNEL = "/channel";


    /**
     * Fails at once on a null context, because the path methods below all depend on it.
     */
    public ProviderFindFile(Context context) {
        if (context == null)
            throw new IllegalStateException("context is null");
        this.context = context;
    }

    /**
     * String concatenation turns getPathEnviroment's File into its path, and a trailing separator
     * is added.
     */
    private String GET_DIRECTORY_ANDROID_DATA(@NonNull Context context) {
        return getPathEnviroment(context) + File.separator;
    }

    /**
     * Gives the internal tree root, for example <root>/trainer, with no slash after it. Appending
     * a slash-led folder gives <root>/trainer/video.
     */
    private String GET_DIRECTORY_BASE(@NonNull Context context) {
        return GET_DIRECTORY_ANDROID_DATA(context) + "trainer";
    }

    /**
     * Builds the video cache path from the storage root alone, so it ignores the SD choice, and it
     * ends with a slash.
     */
    private String GET_DIRECTORY_VIDEO_CACHE(@NonNull Context context) {
        return getPathEnviroment(context) + "/Android/data/garvidor.companyapp.trainer/cache/video-cache/";
    }

    /**
     * Puts a .nomedia marker at the root of the active tree so the media scanner skips that tree.
     * createNewFile returns false when the file already exists, and an IOException also returns
     * false, so the result can't tell the two cases apart.
     */
    private boolean createNoMediaFile() {
        String nomediaUri = getActiveDirFile();
        String noMediaUri2 = nomediaUri + "/.nomedia";
        File noMediaFile = new File(noMediaUri2);
        try {
            return noMediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps a mode code to a folder in the internal tree: 0 is image, 1 video, 2 voice, 3 pdf and
     * -1 channel. Any other code gives an empty string.
     */
    private String getLocalDirFileByType(int mode) {
        String fileDir = "";
        switch (mode) {
            case 0:
                fileDir = getLocalDirFileImage();
                break;
            case 1:
                fileDir = getLocalDirFileVideo();
                break;
            case 2:
                fileDir = getLocalDirFileVoice();
                break;
            case 3:
                fileDir = getLocalDirFilePdf();
                break;
            case -1:
                fileDir = getLocalDirFileChannel();
                break;
            default:
                fileDir = "";
                break;
        }

        return fileDir;
    }

    /**
     * Uses the same mode codes as getLocalDirFileByType, but resolves them against the SD tree.
     */
    private String getSdDirFileByType(int mode) {
        String fileDir = "";
        switch (mode) {
            case 0:
                fileDir = getSdDirFileImage();
                break;
            case 1:
                fileDir = getSdDirFileVideo();
                break;
            case 2:
                fileDir = getSdDirFileVoice();
                break;
            case 3:
                fileDir = getSdDirFilePdf();
                break;
            case -1:
                fileDir = getSdDirFileChannel();
                break;
            default:
                fileDir = "";
                break;
        }
        return fileDir;
    }

    // The second external media dir, if present, is the removable SD card.
    @Nullable
    private String getSdPath() {
        Context context = this.context;
        Objects.requireNonNull(context);
        Context applicationContext = (Context) context;
        // Entries of getExternalMediaDirs can be null for volumes that are unavailable, so index 1
        // is null-checked as well as the length.
        File[] fileArr = context.getExternalMediaDirs();
        return (fileArr.length <= 1 || fileArr[1] == null) ? null : fileArr[1].getPath();
    }

    /**
     * This field is static. It is created once, with the context of the first instance that
     * reaches getSharedPreference, and every instance then shares it.
     */
    private static ClsSharedPreference sharedPreference;

    private ClsSharedPreference getSharedPreference() {
        if (sharedPreference == null) {
            sharedPreference = new ClsSharedPreference(context);
        }
        return sharedPreference;
    }

    /**
     * Goes ahead if the preference grants SD access or primary external storage is mounted;
     * otherwise it shows a toast and returns false. The results of mkdirs and createNoMediaFile
     * aren't checked, so true means only that no exception was thrown.
     */
    public boolean checkEnvoirmentHide() {
        if (getSharedPreference().isSdAccess() || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // The two base folders always point at the internal tree, while the media folders
                // follow the SD choice. Parents are created before children.
                File dir_file_base = new File(GET_DIRECTORY_ANDROID_DATA(context));
                File dir_file_main = new File(GET_DIRECTORY_BASE(context));
                File dir_file_video = new File(getActiveDirFileVideo());
                File dir_file_voice = new File(getActiveDirFileVoice());
                File dir_file_image = new File(getActiveDirFileImage());
                File dir_file_pdf = new File(getActiveDirFilePdf());
                File dir_file_channel = new File(getActiveDirFileChannel());
                if (!dir_file_base.exists())
                    dir_file_base.mkdirs();
                if (!dir_file_main.exists())
                    dir_file_main.mkdirs();
                if (!dir_file_video.exists())
                    dir_file_video.mkdirs();
                if (!dir_file_image.exists())
                    dir_file_image.mkdirs();
                if (!dir_file_voice.exists())
                    dir_file_voice.mkdirs();
                if (!dir_file_pdf.exists())
                    dir_file_pdf.mkdirs();
                if (!dir_file_channel.exists())
                    dir_file_channel.mkdirs();

                // Runs after the folders are created, because the marker goes into the active
                // root.
                createNoMediaFile();

                return true;
            } catch (Exception ex) {
                return false;
            }
        } else {
            Toast.makeText(context, "فضای خالی برای ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Returns the internal tree when there is no second media dir or when SD access isn't granted,
     * even if a card is inserted.
     */
    public String getActiveDirFile() {
        String sdDir = getSdPath();
        if (sdDir != null && getSharedPreference().isSdAccess()) {
            return sdDir;
        } else {
            return GET_DIRECTORY_BASE(context);
        }
    }

    public String getActiveDirFileChannel() {
        return getActiveDirFile() + FOLDER_CHANNEL;
    }

    public String getActiveDirFileImage() {
        return getActiveDirFile() + FOLDER_IMAGE;
    }

    public String getActiveDirFilePdf() {
        return getActiveDirFile() + FOLDER_PDF;
    }

    public String getActiveDirFileVideo() {
        return getActiveDirFile() + FOLDER_VIDEO;
    }

    public String getActiveDirFileVoice() {
        return getActiveDirFile() + FOLDER_VOICE;
    }

    public String getDirVideoCache() {
        return GET_DIRECTORY_VIDEO_CACHE(context);
    }

    /**
     * Looks in the internal tree first and then in the SD tree, so an internal copy wins if both
     * exist. For example, getFileByType("a.mp3", 2) checks <root>/trainer/voice/a.mp3 and then
     * <sd>/voice/a.mp3. If neither exists, it returns a placeholder File rather than null, so
     * callers should check exists().
     */
    public File getFileByType(String name, int mode) {
        File fileLocal = new File(getLocalDirFileByType(mode) + "", name);
        if (fileLocal.exists()) {
            return fileLocal;
        } else {
            File fileSd = new File(getSdDirFileByType(mode) + "", name);
            if (fileSd.exists()) {
                return fileSd;
            } else {
                return new File("");
            }
        }
    }

    public String getLocalDirFileChannel() {
        return GET_DIRECTORY_BASE(context) + FOLDER_CHANNEL;
    }

    public String getLocalDirFileImage() {
        return GET_DIRECTORY_BASE(context) + FOLDER_IMAGE;
    }

    public String getLocalDirFilePdf() {
        return GET_DIRECTORY_BASE(context) + FOLDER_PDF;
    }

    public String getLocalDirFileVideo() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VIDEO;
    }

    public String getLocalDirFileVoice() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VOICE;
    }

    public String getLocalDirFiles() {
        return GET_DIRECTORY_BASE(context);
    }

    /**
     * Uses the app-specific external files dir only when both the app's target SDK and the device
     * are at API 30 (R) or higher. Otherwise the root is the public Downloads folder.
     */
    public File getPathEnviroment(Context context) {
        Objects.requireNonNull(context, "context is null");
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        int currentVersion = Build.VERSION.SDK_INT;
        if (targetSdkVersion >= Build.VERSION_CODES.R && currentVersion >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null);
        } else {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
    }

    /**
     * SD paths are plain concatenations with getSdPath, so they don't check that a card is
     * present.
     */
    public String getSdDirFileChannel() {
        return getSdPath() + FOLDER_CHANNEL;
    }

    public String getSdDirFileImage() {
        return getSdPath() + FOLDER_IMAGE;
    }

    public String getSdDirFilePdf() {
        return getSdPath() + FOLDER_PDF;
    }

    public String getSdDirFileVideo() {
        return getSdPath() + FOLDER_VIDEO;
    }

    public String getSdDirFileVoice() {
        return getSdPath() + FOLDER_VOICE;
    }

    public String getSdDirFiles() {
        return getSdPath() + "";
    }


    /**
     * Tests write access on the second media dir by creating a testAccess folder there. It returns
     * true if the folder exists afterwards and shows a toast for each outcome except a failed
     * mkdir. It doesn't change the shared preference.
     */
    public boolean setSdAccess(Context context) {
        Objects.requireNonNull(context);
        File[] fileArr = context.getExternalMediaDirs();
        if (fileArr.length <= 1 || fileArr[1] == null) {
            Toast.makeText(context, "دستگاه شما این قابلیت را پشتیبانی نمی کند", Toast.LENGTH_SHORT).show();
            return false;
        }
        String nomediaUri2 = fileArr[1].getPath() + "/testAccess";
        File noMediaFile = new File(nomediaUri2);
        if (!noMediaFile.exists()) {
            noMediaFile.mkdir();
        }
        if (noMediaFile.exists()) {
            Toast.makeText(context, "انجام شد.", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}

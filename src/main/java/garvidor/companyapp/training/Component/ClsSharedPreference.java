/*
 * Each instance opens the default SharedPreferences of the application context, so all instances
 * read and write the same store. Writes go through apply(): the new value is visible to the next
 * read at once, while the disk write happens later and a failure there is not reported. Getters
 * never fail on a missing key; each returns a fixed default such as an empty string, "0", false,
 * 0, 1 or null. Within this class each key is written with one type, and reading a key with
 * another type would throw ClassCastException.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Local key/value store of the app over the default SharedPreferences: the user's session (token,
 * uuid, profile), the settings the server sends on the first page (file/api urls, wallet limits,
 * watermark), player settings and the "already loaded / changed" flags the screens share.
 * Every value has one key; a setter writes the key its getter reads.
 */
public class ClsSharedPreference {

    /**
     * These strings are the stored key names; renaming one makes values already saved under the
     * old name unreachable.
     */
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_PHOTO_PROFILE = "photo_profile";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE_PHONE = "code_phone";
    private static final String KEY_TIMER_CODE = "timer_code";
    private static final String KEY_EXPIRE_TIME = "expire_time";
    private static final String KEY_ACTIVE_DURATION = "active_duration";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_WALLET_MIN = "wallet_min";
    private static final String KEY_WALLET_MAX = "wallet_max";
    private static final String KEY_MESSAGE_COUNT = "message_count";
    private static final String KEY_RELOAD = "reload";

    /**
     * Server settings stay across logout, since logoutUser does not remove these keys.
     */
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_RULE_URL = "rule_url";
    private static final String KEY_REY_CHAT_URL = "rey_chat_url";
    private static final String KEY_BASE_URL_DICTIONARY = "base_url_dictionary";
    private static final String KEY_PERCENT_ACTIVE = "percent_active";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_SD_ACCESS = "sd_access";

    /**
     * The watermark keys mix types: wm_time is a long, wm_color a String, wm_size a float and
     * wm_position an int.
     */
    private static final String KEY_WM_TIME = "wm_time";
    private static final String KEY_WM_COLOR = "wm_color";
    private static final String KEY_WM_SIZE = "wm_size";
    private static final String KEY_WM_POSITION = "wm_position";

    /**
     * Player values: the speed is a float, repeat an int, and there are three strings whose
     * getters default to null.
     */
    private static final String KEY_PLAY_SPEED_X = "play_speed_x";
    private static final String KEY_REPEAT_CHECK = "repeat_check";
    private static final String KEY_ID_CLASS_CURRENT = "id_class_current";
    private static final String KEY_LINK_NAME = "link_name";
    private static final String KEY_LINK_VOICE_COMMENT = "link_voice_comment";

    /**
     * Shop keys: count_paket is an int, the rest are booleans.
     */
    private static final String KEY_COUNT_PAKET = "count_paket";
    private static final String KEY_ORDER_EXPIRE = "order_expire";
    private static final String KEY_POINT = "point";
    private static final String KEY_BUY_COURSE = "buy_course";
    private static final String KEY_BUY_TRAIN = "buy_train";

    private static final String KEY_FAV_COURSE = "fav_course";
    private static final String KEY_FAV_FILE = "fav_file";
    private static final String KEY_FAV_TRAIN = "fav_train";
    private static final String KEY_FAV_BLOG = "fav_blog";
    private static final String KEY_STATUS_FAV_FILE = "status_fav_file";
    private static final String KEY_STATUS_VIDEO_FILE = "status_video_file";
    private static final String KEY_STATUS_VOICE_FILE = "status_voice_file";
    private static final String KEY_STATUS_PDF_FILE = "status_pdf_file";

    private static final String KEY_FRG_PRODUCT = "frg_product";
    private static final String KEY_FRG_FILE = "frg_file";
    private static final String KEY_FRG_FASL = "frg_fasl";
    private static final String KEY_FRG_TRAIN = "frg_train";
    private static final String KEY_FRG_FORUM_FIRST = "frg_forum_first";
    private static final String KEY_FRG_FORUM_SECOND = "frg_forum_second";
    private static final String KEY_FRG_FORUM_THIRD = "frg_forum_third";
    private static final String KEY_FRG_ALLDISCUSS = "frg_alldiscuss";
    private static final String KEY_FRG_MYDISCUSS = "frg_mydiscuss";
    private static final String KEY_FRG_MYPAYMENT = "frg_mypayment";

    /**
     * All hashtag and status keys hold booleans.
     */
    private static final String KEY_STATUS_CHANGE_ALL = "status_change_all";
    private static final String KEY_STATUS_HASHTAG_BAHOOSH = "status_hashtag_bahoosh";
    private static final String KEY_STATUS_HASHTAG_CHANNEL = "status_hashtag_channel";
    private static final String KEY_STATUS_HASHTAG_FILE = "status_hashtag_file";
    private static final String KEY_STATUS_TRAIN = "status_train";

    /**
     * Shared by every method; SharedPreferences caches the file in memory, so reads after the
     * first load do not touch disk.
     */
    private final SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        // The application context is used so that an instance held past an activity's life does
        // not keep that activity alive.
        pref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private void putString(String key, String value) {
        // Each helper writes one key in its own edit; values that must change together belong in
        // one edit, as in updateUser.
        pref.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        // Boolean and int writes follow the same pattern of one key per edit, applied
        // asynchronously.
        pref.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    // ---------------------------------------------------------------- session

    public void set_api_token(String apiToken) {
        // Stored as given; a null value removes the key in SharedPreferences, which then makes
        // isLoggedIn false.
        putString(KEY_API_TOKEN, apiToken);
    }

    public String get_api_token() {
        // Returns an empty string, never null, when no token is stored.
        return pref.getString(KEY_API_TOKEN, "");
    }

    public void set_uuid(String uuid) {
        putString(KEY_UUID, uuid);
    }

    public String get_uuid() {
        // An empty string when no user is signed in, or after logout.
        return pref.getString(KEY_UUID, "");
    }

    public void set_device_uuid(String deviceUuid) {
        // Removed by logoutUser together with the token.
        putString(KEY_DEVICE_UUID, deviceUuid);
    }

    public boolean isLoggedIn() {
        // Reads with a null default so that a missing key and an empty stored token both count as
        // signed out.
        String token = pref.getString(KEY_API_TOKEN, null);
        return token != null && !token.isEmpty();
    }

    /** Forgets the signed-in user: token, uuid and the user's details. */
    public void logoutUser() {
        // One edit removes all session keys together. Server settings, wallet limits, player,
        // watermark and the loaded/changed flags stay in place.
        pref.edit()
                .remove(KEY_API_TOKEN)
                .remove(KEY_UUID)
                .remove(KEY_DEVICE_UUID)
                .remove(KEY_NAME)
                .remove(KEY_FAMILY)
                .remove(KEY_GENDER)
                .remove(KEY_PHOTO_PROFILE)
                .remove(KEY_PHONE)
                .remove(KEY_CODE_PHONE)
                .remove(KEY_TIMER_CODE)
                .remove(KEY_EXPIRE_TIME)
                .remove(KEY_ACTIVE_DURATION)
                .remove(KEY_WALLET)
                .remove(KEY_MESSAGE_COUNT)
                .apply();
    }

    public void updateUser(String name, String family) {
        // Name and family are written in one edit, so a reader never sees one updated without the
        // other.
        pref.edit().putString(KEY_NAME, name).putString(KEY_FAMILY, family).apply();
    }

    public void setgender(int gender) {
        // Gender is stored as an int; reading this key with getString would throw
        // ClassCastException.
        putInt(KEY_GENDER, gender);
    }

    public void SetPhotoProfile(String photo) {
        // The photo value is stored as given, without any check of its form.
        putString(KEY_PHOTO_PROFILE, photo);
    }

    public void set_phone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public String get_phone() {
        return pref.getString(KEY_PHONE, "");
    }

    public void submitCodePhone(String codePhone) {
        // Cleared by logoutUser, like the timer value stored next to it.
        putString(KEY_CODE_PHONE, codePhone);
    }

    public void submitTimerCode(long time) {
        // Stored as a long, so only getLong can read it back.
        pref.edit().putLong(KEY_TIMER_CODE, time).apply();
    }

    public void set_expire_time(int expireTime) {
        putInt(KEY_EXPIRE_TIME, expireTime);
    }

    public int get_expire_time() {
        // 0 when no expiry was ever stored, or after logoutUser removed it.
        return pref.getInt(KEY_EXPIRE_TIME, 0);
    }

    public void set_active_duration(String activeDuration) {
        // Stored as a String, unlike expire_time, which is an int.
        putString(KEY_ACTIVE_DURATION, activeDuration);
    }

    public void setWallet(String wallet) {
        // The new balance text replaces the old value at once for later reads; logoutUser removes
        // it.
        putString(KEY_WALLET, wallet);
    }

    public String getwallet() {
        // Wallet amounts are kept as strings; an absent balance reads as "0".
        return pref.getString(KEY_WALLET, "0");
    }

    public void setwalletmin(String walletMin) {
        putString(KEY_WALLET_MIN, walletMin);
    }

    public String getwalletmin() {
        // Min and max also default to "0" and survive logout; until the server sends them, both
        // limits read "0".
        return pref.getString(KEY_WALLET_MIN, "0");
    }

    public void setwalletMax(String walletMax) {
        putString(KEY_WALLET_MAX, walletMax);
    }

    public String getwalletMax() {
        return pref.getString(KEY_WALLET_MAX, "0");
    }

    public void setMessageCount(int count) {
        putInt(KEY_MESSAGE_COUNT, count);
    }

    public int getMessageCount() {
        // 0 when unset or after logout, since logoutUser removes the count.
        return pref.getInt(KEY_MESSAGE_COUNT, 0);
    }

    public void setReload(boolean reload) {
        // reload survives logoutUser, unlike message_count.
        putBoolean(KEY_RELOAD, reload);
    }

    // ---------------------------------------------------------------- server settings

    public void set_file_url(String fileUrl) {
        putString(KEY_FILE_URL, fileUrl);
    }

    public String get_file_url() {
        // An empty string means no file url has been stored yet.
        return pref.getString(KEY_FILE_URL, "");
    }

    public void setApiUrl(String apiUrl) {
        // Whatever was stored last is read back; an empty string means none has been stored yet.
        putString(KEY_API_URL, apiUrl);
    }

    public String getApiUrl() {
        return pref.getString(KEY_API_URL, "");
    }

    public void setRuleUrl(String ruleUrl) {
        putString(KEY_RULE_URL, ruleUrl);
    }

    public String getRuleUrl() {
        return pref.getString(KEY_RULE_URL, "");
    }

    public void set_Rey_Chat_Url(String chatUrl) {
        putString(KEY_REY_CHAT_URL, chatUrl);
    }

    public String get_Rey_Chat_Url() {
        return pref.getString(KEY_REY_CHAT_URL, "");
    }

    public void setBaseUrlDictionary(String baseUrl) {
        putString(KEY_BASE_URL_DICTIONARY, baseUrl);
    }

    public String getBaseUrlDictionary() {
        return pref.getString(KEY_BASE_URL_DICTIONARY, "");
    }

    public void set_Percent_Active(boolean percentActive) {
        putBoolean(KEY_PERCENT_ACTIVE, percentActive);
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean(KEY_PERCENT_ACTIVE, false);
    }

    /** "Small", "Medium" or "Large". */
    public String get_font_size() {
        // The stored string is returned as it is, without a check that it is one of the three
        // values.
        return pref.getString(KEY_FONT_SIZE, "Medium");
    }

    public boolean isSdAccess() {
        // Reads false when the key was never stored.
        return pref.getBoolean(KEY_SD_ACCESS, false);
    }

    // ---------------------------------------------------------------- watermark

    public void set_wm_time(long time) {
        pref.edit().putLong(KEY_WM_TIME, time).apply();
    }

    public long get_wm_time() {
        // 0 until set; logout keeps it.
        return pref.getLong(KEY_WM_TIME, 0);
    }

    public void set_wm_color(String color) {
        putString(KEY_WM_COLOR, color);
    }

    public String get_wm_color() {
        return pref.getString(KEY_WM_COLOR, "");
    }

    public void set_wm_size(float size) {
        // Stored as a float; get_wm_size reads it back with the same type.
        pref.edit().putFloat(KEY_WM_SIZE, size).apply();
    }

    public float get_wm_size() {
        // A stored size of 0f and an absent one read the same.
        return pref.getFloat(KEY_WM_SIZE, 0f);
    }

    public void set_wm_position(int position) {
        putInt(KEY_WM_POSITION, position);
    }

    public int get_wm_position() {
        return pref.getInt(KEY_WM_POSITION, 0);
    }

    // ---------------------------------------------------------------- player

    public void set_play_speed_x(float speed) {
        pref.edit().putFloat(KEY_PLAY_SPEED_X, speed).apply();
    }

    public float get_play_speed_x() {
        // Defaults to 1f, unlike wm_size, which defaults to 0f.
        return pref.getFloat(KEY_PLAY_SPEED_X, 1f);
    }

    public void set_repeat_check(int repeat) {
        putInt(KEY_REPEAT_CHECK, repeat);
    }

    public int get_repeat_check() {
        // Defaults to 1, not 0, when nothing was saved.
        return pref.getInt(KEY_REPEAT_CHECK, 1);
    }

    public void setIdClassCurrent(String idClass) {
        // A null value removes the key, and the getter then returns null again.
        putString(KEY_ID_CLASS_CURRENT, idClass);
    }

    public String getIdClassCurrent() {
        // These three string getters default to null rather than "", so callers must check for
        // null before using the value.
        return pref.getString(KEY_ID_CLASS_CURRENT, null);
    }

    public void setLinkName(String linkName) {
        putString(KEY_LINK_NAME, linkName);
    }

    public String getLinkName() {
        return pref.getString(KEY_LINK_NAME, null);
    }

    public void setLinkVoiceComment(String link) {
        putString(KEY_LINK_VOICE_COMMENT, link);
    }

    public String getLinkVoiceComment() {
        return pref.getString(KEY_LINK_VOICE_COMMENT, null);
    }

    // ---------------------------------------------------------------- shop

    public void setcount_paket(int count) {
        putInt(KEY_COUNT_PAKET, count);
    }

    public void set_order_expire(boolean expire) {
        // Shop flags default to false when never written and stay across logout.
        putBoolean(KEY_ORDER_EXPIRE, expire);
    }

    public boolean is_order_expire() {
        return pref.getBoolean(KEY_ORDER_EXPIRE, false);
    }

    public void set_point(boolean point) {
        putBoolean(KEY_POINT, point);
    }

    public void setBuycourse(boolean buy) {
        putBoolean(KEY_BUY_COURSE, buy);
    }

    public void setBuytrain(boolean buy) {
        putBoolean(KEY_BUY_TRAIN, buy);
    }

    // ---------------------------------------------------------------- favourites / changed flags

    public void setfav_course(boolean changed) {
        // Flags are stored as booleans; passing false clears the mark but keeps the key present.
        putBoolean(KEY_FAV_COURSE, changed);
    }

    public void setfav_file(boolean changed) {
        putBoolean(KEY_FAV_FILE, changed);
    }

    public void setfav_train(boolean changed) {
        putBoolean(KEY_FAV_TRAIN, changed);
    }

    public void setFavBlog(boolean changed) {
        putBoolean(KEY_FAV_BLOG, changed);
    }

    public boolean getFavBlog() {
        // false when unset, so a fresh store reports no change.
        return pref.getBoolean(KEY_FAV_BLOG, false);
    }

    public void SetStatusFavFile(boolean status) {
        // Status flags are separate booleans for each file kind; each setter touches only its own
        // key.
        putBoolean(KEY_STATUS_FAV_FILE, status);
    }

    public void SetStatusVideoFile(boolean status) {
        putBoolean(KEY_STATUS_VIDEO_FILE, status);
    }

    public void SetStatusVoiceFile(boolean status) {
        putBoolean(KEY_STATUS_VOICE_FILE, status);
    }

    public void SetStatusPdfFile(boolean status) {
        putBoolean(KEY_STATUS_PDF_FILE, status);
    }

    // ---------------------------------------------------------------- fragment "loaded" flags

    public void setFrgproduct(boolean loaded) {
        // Loaded flags default to false, so after a fresh install or cleared data each fragment
        // reads as not loaded. They survive logout because logoutUser does not remove them.
        putBoolean(KEY_FRG_PRODUCT, loaded);
    }

    public boolean getFrgproduct() {
        return pref.getBoolean(KEY_FRG_PRODUCT, false);
    }

    public void setFrgfile(boolean loaded) {
        putBoolean(KEY_FRG_FILE, loaded);
    }

    public boolean getFrgfile() {
        return pref.getBoolean(KEY_FRG_FILE, false);
    }

    public void setFrgFasl(boolean loaded) {
        putBoolean(KEY_FRG_FASL, loaded);
    }

    public boolean getFrgFasl() {
        return pref.getBoolean(KEY_FRG_FASL, false);
    }

    public void setFrgTrain(boolean loaded) {
        putBoolean(KEY_FRG_TRAIN, loaded);
    }

    public boolean getFrgTrain() {
        return pref.getBoolean(KEY_FRG_TRAIN, false);
    }

    public void setFrgForumFirst(boolean loaded) {
        // The three forum keys are independent; setting one never changes the other two.
        putBoolean(KEY_FRG_FORUM_FIRST, loaded);
    }

    public boolean getFrgForumFirst() {
        return pref.getBoolean(KEY_FRG_FORUM_FIRST, false);
    }

    public void setFrgForumSecond(boolean loaded) {
        putBoolean(KEY_FRG_FORUM_SECOND, loaded);
    }

    public boolean getFrgForumSecond() {
        return pref.getBoolean(KEY_FRG_FORUM_SECOND, false);
    }

    public void setFrgForumThird(boolean loaded) {
        putBoolean(KEY_FRG_FORUM_THIRD, loaded);
    }

    public boolean getFrgForumThird() {
        return pref.getBoolean(KEY_FRG_FORUM_THIRD, false);
    }

    public void set_frg_alldiscuss(boolean loaded) {
        putBoolean(KEY_FRG_ALLDISCUSS, loaded);
    }

    public boolean get_frg_alldiscuss() {
        return pref.getBoolean(KEY_FRG_ALLDISCUSS, false);
    }

    public void set_frg_mydiscuss(boolean loaded) {
        putBoolean(KEY_FRG_MYDISCUSS, loaded);
    }

    public boolean get_frg_mydiscuss() {
        return pref.getBoolean(KEY_FRG_MYDISCUSS, false);
    }

    public void set_frg_mypayment(boolean loaded) {
        putBoolean(KEY_FRG_MYPAYMENT, loaded);
    }

    // ---------------------------------------------------------------- hashtag flags

    public boolean getStatus_change_all() {
        // Reads false when the key was never written.
        return pref.getBoolean(KEY_STATUS_CHANGE_ALL, false);
    }

    public void setStatus_hashtag_Bahoosh(boolean loaded) {
        // Hashtag flags follow the same pattern: false by default and kept across logout.
        putBoolean(KEY_STATUS_HASHTAG_BAHOOSH, loaded);
    }

    public boolean getStatus_hashtag_Bahoosh() {
        return pref.getBoolean(KEY_STATUS_HASHTAG_BAHOOSH, false);
    }

    public void setStatus_hashtag_channel(boolean loaded) {
        putBoolean(KEY_STATUS_HASHTAG_CHANNEL, loaded);
    }

    public boolean getStatus_hashtag_channel() {
        return pref.getBoolean(KEY_STATUS_HASHTAG_CHANNEL, false);
    }

    public void setStatus_hashtag_file(boolean loaded) {
        putBoolean(KEY_STATUS_HASHTAG_FILE, loaded);
    }

    public boolean getStatus_hashtag_file() {
        return pref.getBoolean(KEY_STATUS_HASHTAG_FILE, false);
    }

    public void setStatus_train(boolean loaded) {
        // Same boolean pattern as the hashtag flags: false until set, and kept across logout.
        putBoolean(KEY_STATUS_TRAIN, loaded);
    }

    public boolean getStatus_train() {
        return pref.getBoolean(KEY_STATUS_TRAIN, false);
    }
}

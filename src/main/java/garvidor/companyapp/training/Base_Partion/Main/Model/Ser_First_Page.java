package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;

// Answer of getDataHome: the app's settings and the data of the home page header
public class Ser_First_Page {

    // base address of every image and file
    @SerializedName("file_url")
    @Expose
    private String file_url;

    // server address the app should use
    @SerializedName("api_url")
    @Expose
    private String api_url;

    // terms of use page
    @SerializedName("rule_url")
    @Expose
    private String rule_url;

    // online chat page
    @SerializedName("chat_url")
    @Expose
    private String chat_url;

    // dictionary module server
    @SerializedName("dictionary_url")
    @Expose
    private String dictionary_url;

    // trainings open their progress (percent) page
    @SerializedName("percent_active")
    @Expose
    private boolean percent_active;

    // smallest wallet charge
    @SerializedName("wallet_min")
    @Expose
    private String wallet_min;

    // largest wallet charge
    @SerializedName("wallet_max")
    @Expose
    private String wallet_max;

    // video watermark: ms between moves
    @SerializedName("wm_time")
    @Expose
    private long wm_time;

    // video watermark colour
    @SerializedName("wm_color")
    @Expose
    private String wm_color;

    // video watermark text size
    @SerializedName("wm_size")
    @Expose
    private float wm_size;

    // video watermark position
    @SerializedName("wm_position")
    @Expose
    private int wm_position;

    // unread messages
    @SerializedName("message_count")
    @Expose
    private int message_count;

    // user's wallet balance
    @SerializedName("wallet")
    @Expose
    private String wallet;

    // newest version code of the app
    @SerializedName("last_version")
    @Expose
    private int last_version;

    // download address of the newest version
    @SerializedName("link_update")
    @Expose
    private String link_update;

    // changes of the newest version (html)
    @SerializedName("description_update")
    @Expose
    private String description_update;

    // feature switches
    @SerializedName("configs")
    @Expose
    private List<Obj_Configs> configs;

    // channels shown on the home page
    @SerializedName("channels")
    @Expose
    private List<Obj_Channel> channels;

    public String getFileUrl() {
        return file_url;
    }

    public String getApiUrl() {
        return api_url;
    }

    public String getRuleUrl() {
        return rule_url;
    }

    public String getChatUrl() {
        return chat_url;
    }

    public String getDictionaryUrl() {
        return dictionary_url;
    }

    public boolean isPercentActive() {
        return percent_active;
    }

    public String getWalletMin() {
        return wallet_min;
    }

    public String getWalletMax() {
        return wallet_max;
    }

    public long getWmTime() {
        return wm_time;
    }

    public String getWmColor() {
        return wm_color;
    }

    public float getWmSize() {
        return wm_size;
    }

    public int getWmPosition() {
        return wm_position;
    }

    public int getMessageCount() {
        return message_count;
    }

    public String getWallet() {
        return wallet;
    }

    public int getLastVersion() {
        return last_version;
    }

    public String getLinkUpdate() {
        return link_update;
    }

    public String getDescriptionUpdate() {
        return description_update;
    }

    public List<Obj_Configs> getConfigs() {
        return configs;
    }

    public List<Obj_Channel> getChannels() {
        return channels;
    }
}

/*
 * EventBus message from PlayerProvider to the screens that show channel voice playback.
 * type: "player_info" (userName, currentTime, totalTime), "player_stoped",
 * "player_status_icon" (icon "icon_play"/"icon_pause") or "player_prepare" (prepareLoading).
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

/**
 * Plain mutable carrier; fields a sender leaves unset keep Java defaults: null for the strings, 0
 * for both times and false for prepareLoading.
 */
public class PlayerEvent {

    /**
     * Compared as plain text, so senders and receivers must use exactly the spellings listed,
     * letter for letter.
     */
    private String type;
    private String userName;
    /**
     * Stored and returned as given, with no unit conversion or clamping against totalTime.
     */
    private long currentTime;
    private long totalTime;
    /**
     * A name string, not a drawable resource id.
     */
    private String icon;
    private boolean prepareLoading;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isPrepareLoading() {
        return prepareLoading;
    }

    public void setPrepareLoading(boolean prepareLoading) {
        this.prepareLoading = prepareLoading;
    }
}

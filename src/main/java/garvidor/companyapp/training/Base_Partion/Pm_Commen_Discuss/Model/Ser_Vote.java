/*
 * Gson-mapped reply of a vote: the user's vote and the like and dislike totals, each read through
 * its getter and setter. @Expose only takes effect when the Gson instance excludes fields without
 * that annotation.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;

public class Ser_Vote {

    @Expose
    private int vote;
    @Expose
    private int likes_count;
    @Expose
    private int disLikes_count;

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

}

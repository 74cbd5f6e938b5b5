/*
 * One user discussion with the admin's answer (null while unanswered).
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;

public class Ser_Message_Deatil_Disscuss {

    /**
     * A single object rather than a list, unlike Ser_Message, and null when the reply lacks it.
     */
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an outer instance. It has no uuid or title field, and
     * Gson skips JSON keys that match no field.
     */
    public static class Data {

        @Expose
        private String description;
        /**
         * Kept as the string the server sends; no date parsing happens here.
         */
        @Expose
        private String date;
        /**
         * Reuses Obj_Message.User, so the author arrives as uuid, name, family and avatar rather
         * than as full_name and avatar strings.
         */
        @Expose
        private Obj_Message.User user;
        @Expose
        private Obj_MessageFile file;
        /**
         * The three vote fields read as 0 when the reply omits them.
         */
        @Expose
        private int vote_status;
        @Expose
        private int likes_count;
        @Expose
        private int disLikes_count;
        /**
         * One Obj_Answers, whose own answer list can carry further nested answers.
         */
        @Expose
        private Obj_Answers answer;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Obj_Message.User getUser() {
            return user;
        }

        public void setUser(Obj_Message.User user) {
            this.user = user;
        }

        public Obj_MessageFile getFile() {
            return file;
        }

        public void setFile(Obj_MessageFile file) {
            this.file = file;
        }

        public int getVote_status() {
            return vote_status;
        }

        public void setVote_status(int vote_status) {
            this.vote_status = vote_status;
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

        public Obj_Answers getAnswer() {
            return answer;
        }

        public void setAnswer(Obj_Answers answer) {
            this.answer = answer;
        }

    }

}

/*
 * One message with its answers: an inbox message, a support ticket or a forum topic.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

/**
 * Same wrapper shape as Ser_Message_Deatil_Disscuss, a single data object, but its Data holds a
 * list of answers and gives the author as plain strings.
 */
public class Ser_Message_Detail {

    @Expose
    private Data data;

    /**
     * Null when the reply has no data key, so callers reading fields through it must handle that.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so Gson can build it without a Ser_Message_Detail instance; any key missing from a
     * reply leaves its field null or 0.
     */
    public static class Data {

        @Expose
        private String title;
        @Expose
        private String description;
        @Expose
        private String date;
        /**
         * status and status_message are separate fields; nothing here keeps them consistent with
         * each other.
         */
        @Expose
        private int status;
        @Expose
        private String status_message;
        @Expose
        private Obj_MessageFile file;
        /**
         * Null when the key is absent and empty for an empty array. Each Obj_Answers may hold its
         * own answer list, so replies can nest.
         */
        @Expose
        private List<Obj_Answers> answers;
        /**
         * messageCount and answer_count are independent ints; this class neither computes them
         * from answers nor checks them against its size.
         */
        @Expose
        private int messageCount;
        /**
         * The author comes as plain full_name and avatar strings, where
         * Ser_Message_Deatil_Disscuss uses an Obj_Message.User.
         */
        @Expose
        private String full_name;
        @Expose
        private String avatar;
        /**
         * category is a string here, as in Obj_Message.
         */
        @Expose
        private String category;
        /**
         * Same three vote fields as Obj_Message; each reads 0 when the reply omits it.
         */
        @Expose
        private int vote_status;
        @Expose
        private int likes_count;
        @Expose
        private int disLikes_count;
        /**
         * seen_count is an int from the reply; this class never increments it.
         */
        @Expose
        private int seen_count;
        @Expose
        private int answer_count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_message() {
            return status_message;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }

        public Obj_MessageFile getFile() {
            return file;
        }

        public void setFile(Obj_MessageFile file) {
            this.file = file;
        }

        public List<Obj_Answers> getAnswers() {
            return answers;
        }

        public void setAnswers(List<Obj_Answers> answers) {
            this.answers = answers;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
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

        public int getSeen_count() {
            return seen_count;
        }

        public void setSeen_count(int seen_count) {
            this.seen_count = seen_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

    }

}

/*
 * Gson data model for a single product response: the top-level object holds a data payload and a
 * max_size count. The payload nests a configuration block, an information block, a list of
 * Obj_Data, a parent Obj_Data and an Obj_Meta. Each field is bound to its JSON key through
 * @SerializedName, so a Java field can be renamed freely, but changing a key string breaks the
 * mapping. @Expose is on every field and matters only when the Gson instance is built to exclude
 * unexposed fields. The classes hold no logic: callers read the parsed tree through the getters
 * and can replace nodes with the setters.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Ser_Products_Single {

    /**
     * Null when the response has no data key or sends it as JSON null, so check it before reading
     * config or information from it.
     */
    @SerializedName("data")
    @Expose
    private Obj_Product data;
    /**
     * Primitive, so a missing max_size key leaves it at 0, which a caller cannot tell apart from a
     * real zero.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;

    public Obj_Product getData() {
        return data;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    /**
     * Static nested, unlike Obj_Config and Obj_Product, so it has its own no-argument constructor
     * and Gson runs the field initializers when it builds one; this is what lets the
     * support_status default below hold when the response omits that key.
     */
    public static class Obj_Information {

        @SerializedName("bookmark")
        @Expose
        private int bookmark;
        @SerializedName("continuous")
        @Expose
        private int continuous;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Prices are kept as the strings the server sent, so any arithmetic or formatting needs
         * parsing by the caller.
         */
        @SerializedName("ex_price")
        @Expose
        private String ex_price;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;
        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;
        @SerializedName("limit_access_message")
        @Expose
        private String limit_access_message;
        /**
         * The JSON key progress_percent is bound to a field named percent, so getPercent and
         * setPercent read and write that key.
         */
        @SerializedName("progress_percent")
        @Expose
        private int percent;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("remember_status")
        @Expose
        private int remember_status;
        @SerializedName("rule_link_status")
        @Expose
        private int rule_link_status;
        @SerializedName("rule_link_text")
        @Expose
        private String rule_link_text;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;
        @SerializedName("uuid")
        @Expose
        private String uuid;
        /**
         * Lists stay null, not empty, when their key is absent, so iterate them only after a null
         * check.
         */
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider = null;
        @SerializedName("tags")
        @Expose
        private List<Obj_Carets> tags = null;
        /**
         * Starts at 1 and keeps that value when support_status is absent; any value present in the
         * JSON, including 0, replaces it.
         */
        @SerializedName("support_status")
        @Expose
        private int support_status = 1;

        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public String getDescription() {
            return description;
        }

        public String getEx_price() {
            return ex_price;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public String getLimit_access_message() {
            return limit_access_message;
        }

        public int getPercent() {
            return percent;
        }

        public String getPrice() {
            return price;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public int getRule_link_status() {
            return rule_link_status;
        }

        public String getRule_link_text() {
            return rule_link_text;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list alter this
         * object.
         */
        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public int getSupport_status() {
            return support_status;
        }

        public List<Obj_Carets> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setLimit_access_message(String limit_access_message) {
            this.limit_access_message = limit_access_message;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setRule_link_status(int rule_link_status) {
            this.rule_link_status = rule_link_status;
        }

        public void setRule_link_text(String rule_link_text) {
            this.rule_link_text = rule_link_text;
        }

        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setSupport_status(int support_status) {
            this.support_status = support_status;
        }

        public void setTags(List<Obj_Carets> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * A non-static inner class, so code that builds one outside Gson needs an enclosing instance,
     * as in response.new Obj_Config().
     */
    public class Obj_Config {
        /**
         * Each flag is kept as the int the server sent, and an absent key reads as 0.
         */
        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        private int comment_able;
        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;
        @SerializedName("quiz_able")
        @Expose
        private int quiz_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public int getQuiz_able() {
            return quiz_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }

        public void setQuiz_able(int quiz_able) {
            this.quiz_able = quiz_able;
        }
    }

    /**
     * Type of the data key. It is also an inner class, so construction outside Gson needs an
     * enclosing Ser_Products_Single.
     */
    public class Obj_Product {

        @SerializedName("config")
        @Expose
        private Obj_Config config;
        @SerializedName("information")
        @Expose
        private Obj_Information information;
        /**
         * Items of the list key, null when absent; parent below uses the same Obj_Data type as
         * these items.
         */
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list = null;
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;


        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getList.
         */
        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }

}

/*
 * Gson data model for one item of an API response, reused for products, categories and similar
 * entries; each annotated field takes the JSON key named in its annotation, which may differ from
 * the Java name. Lists of this same type nest items inside items for shop products and
 * suggestions, and the inner Obj_File holds an item's media details. A few plain fields hold
 * client-side state, two loading flags and a status, beside the server data, and every field is
 * reached through plain getters and setters.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

public class Obj_Data {


    /**
     * The JSON key must match the server spelling exactly as written here; it differs from the
     * field name, so renaming the field is harmless but changing the annotation stops the value
     * from being read.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    private String json_attribute;

    @SerializedName("message")
    @Expose
    private String msg;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("parent_title")
    @Expose
    private String parent_title;

    @SerializedName("category_title")
    @Expose
    private String category_title;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * count and rate are boxed Integer, so they stay null when the key is absent; unboxing
     * getCount() into an int then throws NullPointerException, while int fields such as sort just
     * read 0.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("rate")
    @Expose
    private Integer rate;

    /**
     * Defaults to -1 so a missing progress_percent can be told apart from a real 0; Gson builds
     * this class through its no-argument constructor, so the initializer applies and a missing key
     * keeps -1.
     */
    @SerializedName("progress_percent")
    @Expose
    private int percent = -1;

    /**
     * Starts as an empty string rather than null, so callers can test length or equality without a
     * null check unless the JSON sends an explicit null.
     */
    @SerializedName("ex_price")
    @Expose
    private String ex_price = "";

    /**
     * bookmark is an int, not a boolean, so the JSON must carry a number here; a missing key reads
     * as 0.
     */
    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    /**
     * discount and discount_price are kept as text exactly as received, while discount_percent is
     * an int; no arithmetic is done on any of them here.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("discount_price")
    @Expose
    private String discount_price;

    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;

    /**
     * List fields start as null, so a missing key leaves null rather than an empty list; callers
     * must null-check before iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;

    /**
     * The element type is Obj_Data itself, so an item can carry nested items that are parsed
     * recursively with the same key mapping.
     */
    @SerializedName("shopProduct")
    @Expose
    private List<Obj_Data> shop = null;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String imagePath;

    @SerializedName("next_level")
    @Expose
    private int next_level;

    @SerializedName("parent")
    @Expose
    private String parent;

    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    /**
     * type is a plain int whose meaning the model never checks; any number from the JSON is stored
     * as is.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("sort")
    @Expose
    private int sort;

    @SerializedName("alert")
    @Expose
    private boolean alert;

    @SerializedName("count_children")
    @Expose
    private int count_children;

    /**
     * active_percent and checkFreeFile default to true, so both read as enabled when the server
     * omits them; a boolean without an initializer, such as alert, reads false instead.
     */
    @SerializedName("active_percent")
    @Expose
    private boolean active_percent = true;

    @SerializedName("check_free_file")
    @Expose
    private boolean checkFreeFile = true;

    @SerializedName("user_uuid")
    @Expose
    private String user_uuid;

    @SerializedName("colors")
    @Expose
    private List<Obj_Color> colors = null;

    @SerializedName("sizes")
    @Expose
    private List<Obj_Size> sizes = null;

    @SerializedName("suggested_list")
    @Expose
    private List<Obj_Data> suggestedList = null;

    @SerializedName("attributes")
    @Expose
    private List<Obj_Attributes> attributes = null;

    /**
     * Media details use the inner Obj_File type and stay null when the response has no file
     * object.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    @SerializedName("api_token")
    @Expose
    private String api_token;

    @SerializedName("slider")
    @Expose
    private List<Obj_Slider> slider = null;

    public boolean loadingOnline = false;
    public boolean loadingDownload = false;

    private int status = -1;

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public String getJson_attribute() {
        return json_attribute;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public String getParent_title() {
        return parent_title;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference, not a copy, so changes to the returned list alter this
     * object; the same holds for every list getter here.
     */
    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public List<Obj_Data> getShop() {
        return shop;
    }

    /**
     * Stores the given list as is; passing null makes getShop return null.
     */
    public void setShop(List<Obj_Data> value) {
        this.shop = value;
    }

    public boolean isCheckFreeFile() {
        return checkFreeFile;
    }

    public void setCheckFreeFile(boolean checkFreeFile) {
        this.checkFreeFile = checkFreeFile;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Obj_Attributes> value) {
        this.attributes = value;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public void setColors(List<Obj_Color> value) {
        this.colors = value;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public void setSizes(List<Obj_Size> value) {
        this.sizes = value;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public void setSuggestedList(List<Obj_Data> value) {
        this.suggestedList = value;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File value) {
        this.file = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEx_price() {
        return ex_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public int getCount_children() {
        return count_children;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Obj_File is a non-static inner class, so creating one in Java code needs an enclosing
     * Obj_Data, as in data.new Obj_File().
     */
    public class Obj_File {

        @SerializedName("size")
        @Expose
        private String size;

        @SerializedName("cover")
        @Expose
        private String cover;

        /**
         * key_number is read into keyNumber; as an int it becomes 0 when the key is missing.
         */
        @SerializedName("key_number")
        @Expose
        private int keyNumber;

        @SerializedName("path")
        @Expose
        private String path;

        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("time")
        @Expose
        private String time;

        @SerializedName("online_path")
        @Expose
        private String online_path;

        @SerializedName("link")
        @Expose
        private ObjLink link;

        /**
         * hls_path starts as an empty string rather than null when an instance is built by its
         * constructor.
         */
        @SerializedName("hls_path")
        @Expose
        private String hls_path = "";

        /**
         * watermarkable and downloadable are ints, not booleans, so the JSON must send numbers
         * here.
         */
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;

        @SerializedName("downloadable")
        @Expose
        private int downloadable;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOnline_path() {
            return online_path;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public ObjLink getLink() {
            return link;
        }

        public void setLink(ObjLink link) {
            this.link = link;
        }

        public String getHls_path() {
            return hls_path;
        }

        public void setHls_path(String hls_path) {
            this.hls_path = hls_path;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }

        public int getDownloadable() {
            return downloadable;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }
    }
}

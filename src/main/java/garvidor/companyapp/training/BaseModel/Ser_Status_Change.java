/*
 * Gson model for a status-change or order response: a success flag and message, pricing and
 * discount values, identifiers and timing fields, each bound to its JSON key by @SerializedName.
 * It holds no logic; callers read the parsed values through getters and can build or adjust an
 * instance with setters. Most amounts arrive as strings and are kept unparsed, so callers parse
 * them before doing arithmetic.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    /**
     * Primitive boolean, so a missing status key reads as false. getStatus boxes it and never
     * returns null, while isStatus returns it directly.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("rate")
    @Expose
    private int rate;

    /**
     * The key expire_time is bound to expireTime; as an int it reads 0 when absent.
     */
    @SerializedName("expire_time")
    @Expose
    private int expireTime;

    @SerializedName("order_uuid")
    @Expose
    private String order_uuid;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("price_old")
    @Expose
    private String priceOld;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("sumDiscount")
    @Expose
    private String sumDiscount;

    /**
     * Boxed Integer, unlike rate and expireTime, so it stays null when type_discount is missing,
     * and unboxing it without a check throws NullPointerException.
     */
    @SerializedName("type_discount")
    @Expose
    private Integer typeDiscount;

    @SerializedName("percent")
    @Expose
    private String percent;

    @SerializedName("price_new")
    @Expose
    private String priceNew;


    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("active_duration")
    @Expose
    private String active_duration;

    public String getActive_duration() {
        return active_duration;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getPercent() {
        return percent;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public int getRate() {
        return rate;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getSumDiscount() {
        return sumDiscount;
    }

    public String getTotal() {
        return total;
    }

    public Integer getTypeDiscount() {
        return typeDiscount;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActive_duration(String active_duration) {
        this.active_duration = active_duration;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException;
     * the boolean overload below stores without boxing.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSumDiscount(String sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeDiscount(Integer typeDiscount) {
        this.typeDiscount = typeDiscount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}

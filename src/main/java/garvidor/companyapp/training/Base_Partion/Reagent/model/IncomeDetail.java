/*
 * Gson model of one income entry, as listed in SerSubsetPayments. With Gson set to require
 * @Expose, only the annotated fields are read, each under its own field name as the key.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;

public class IncomeDetail {
    @Expose
    private Integer id;
    /**
     * The numeric fields are boxed Integers, so they stay null when the JSON lacks the key.
     * Callers that unbox amount or userSalesShare need a null check first.
     */
    @Expose
    private Integer amount;
    @Expose
    private String createdAt;
    @Expose
    private String userName;
    @Expose
    private Integer userSalesShare;
    @Expose
    private String productName;

    public void setId(int id) {
        this.id = id;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserSalesShare() {
        return userSalesShare;
    }

    public void setUserSalesShare(Integer userSalesShare) {
        this.userSalesShare = userSalesShare;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}

/*
 * Holds the reagent screen's server response as Gson-mapped fields. When Gson parses the JSON, it
 * copies the value under each @SerializedName key, on the outer class and on the three inner
 * classes, into the matching field, and the getters hand those values to callers. Account totals,
 * best-selling items and payout card data arrive as nested objects, and income rows arrive as a
 * list. Any key absent from the JSON leaves its field null, so callers must check a getter's
 * result before using it.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SerReagent {

    /**
     * Nested object read from account_details; it stays null when the response lacks that key.
     */
    @SerializedName("account_details")
    @Expose
    private AccountDetails accountDetails;
    /**
     * The JSON key is best_Seller with a capital S, and Gson matches keys exactly, so a response
     * spelling it best_seller leaves this list null.
     */
    @SerializedName("best_Seller")
    @Expose
    private List<BestSeller> bestSeller = null;
    /**
     * Rows parsed from income_details; the element type IncomeDetail is defined outside this
     * class.
     */
    @SerializedName("income_details")
    @Expose
    private List<IncomeDetail> incomeDetails = null;
    @SerializedName("reagent_code")
    @Expose
    private String reagentCode;
    @SerializedName("text_roll_income")
    @Expose
    private String textRollIncome;
    /**
     * Read only through getTextShare and never assigned by any setter, so only deserialization
     * fills it.
     */
    @SerializedName("text_share")
    @Expose
    private String text_share;

    @SerializedName("text_way_income")
    @Expose
    private String textWayIncome;
    @SerializedName("title_request_deposit")
    @Expose
    private String title_request_deposit;
    /**
     * Card and shaba numbers on file for the user, reached through getUserCardInformation.
     */
    @SerializedName("user_card_information")
    @Expose
    private UserCardInformation userCardInformation;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public List<BestSeller> getBestSeller() {
        return bestSeller;
    }

    public List<IncomeDetail> getFake() {
        ArrayList<IncomeDetail> data=new ArrayList<>();
        IncomeDetail incomeDetail=new IncomeDetail();
        incomeDetail.setId(1);
        incomeDetail.setAmount(10000000);
        incomeDetail.setCreatedAt("14:21\n1401/01/11");
        incomeDetail.setUserName("نیما کاظمی");
        incomeDetail.setUserSalesShare(140000);
        incomeDetail.setProductName("کسب ثروت");
        data.add(incomeDetail);
        return data;
    }

    public List<IncomeDetail> getIncomeDetails() {
        return incomeDetails;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTextRollIncome() {
        return textRollIncome;
    }

    public String getTextShare() {
        return text_share;
    }

    public String getTextWayIncome() {
        return textWayIncome;
    }

    public String getTitle_request_deposit() {
        return title_request_deposit;
    }

    public UserCardInformation getUserCardInformation() {
        return userCardInformation;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setBestSeller(List<BestSeller> bestSeller) {
        this.bestSeller = bestSeller;
    }

    public void setIncomeDetails(List<IncomeDetail> incomeDetails) {
        this.incomeDetails = incomeDetails;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setTextRollIncome(String textRollIncome) {
        this.textRollIncome = textRollIncome;
    }

    public void setTextWayIncome(String textWayIncome) {
        this.textWayIncome = textWayIncome;
    }

    public void setTitle_request_deposit(String title_request_deposit) {
        this.title_request_deposit = title_request_deposit;
    }

    public void setUserCardInformation(UserCardInformation userCardInformation) {
        this.userCardInformation = userCardInformation;
    }

    /**
     * Balance and totals are boxed Integer, so a missing key yields null, and unboxing that null
     * into an int throws NullPointerException.
     */
    public class AccountDetails {

        @SerializedName("balance")
        @Expose
        private Integer balance;
        @SerializedName("total_income")
        @Expose
        private Integer totalIncome;
        @SerializedName("total_payment")
        @Expose
        private Integer totalPayment;

        public Integer getBalance() {
            return balance;
        }

        public Integer getTotalIncome() {
            return totalIncome;
        }

        public Integer getTotalPayment() {
            return totalPayment;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        public void setTotalIncome(Integer totalIncome) {
            this.totalIncome = totalIncome;
        }

        public void setTotalPayment(Integer totalPayment) {
            this.totalPayment = totalPayment;
        }

    }

    /**
     * One best-seller entry with amount, image and name exactly as the server sent them.
     */
    public class BestSeller {
        @SerializedName("amount")
        @Expose
        private Integer amount;
        /**
         * Kept as the raw string from the response; nothing here checks or loads it.
         */
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getAmount() {
            return amount;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Payout card details; both numbers are kept as String, so leading zeros and long digit runs
     * survive parsing intact.
     */
    public class UserCardInformation {

        @SerializedName("card_number")
        @Expose
        private String cardNumber;
        @SerializedName("shaba_number")
        @Expose
        private String shabaNumber;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getShabaNumber() {
            return shabaNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setShabaNumber(String shabaNumber) {
            this.shabaNumber = shabaNumber;
        }

    }
}

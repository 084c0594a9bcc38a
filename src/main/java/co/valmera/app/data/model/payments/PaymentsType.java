/*
 * Holds a pair of integer amounts, one read from the JSON key "online" and one from "cash", for a
 * single period of payments.
 */
package co.valmera.app.data.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentsType {

    /**
     * The JSON key "online" fills cardAmount, so the Java name and the serialized name differ.
     */
    @Expose
    @SerializedName("online")
    public int cardAmount;

    @Expose
    @SerializedName("cash")
    public int cashAmount;

    /**
     * The values are stored exactly as given, and neither amount is checked for sign or range.
     */
    public PaymentsType(int cardAmount, int cashAmount) {
        this.cardAmount = cardAmount;
        this.cashAmount = cashAmount;
    }

    public int getCardAmount() {
        return cardAmount;
    }

    public int getCashAmount() {
        return cashAmount;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
    }
}

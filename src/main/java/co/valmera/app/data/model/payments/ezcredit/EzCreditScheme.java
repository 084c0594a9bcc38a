/*
 * Holds one EMI scheme as parsed by Gson, with plain getters and setters and no logic of its own.
 * Prices and the processing fee stay as server strings, tenure and EMI count are ints, and
 * downpayment and subvention charges are floats. Callers must convert the string fields themselves
 * before any arithmetic. Numeric primitives fall back to 0 when a key is absent, and strings to
 * null.
 */
package co.valmera.app.data.model.payments.ezcredit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EzCreditScheme {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("scheme")
    public String scheme;

    @Expose
    @SerializedName("effectiveTenure")
    public int effectiveTenure;

    /**
     * Kept as a string, so comparing minPrice with maxPrice needs parsing first. A plain string
     * comparison would sort "900" after "1000".
     */
    @Expose
    @SerializedName("minPrice")
    public String minPrice;

    @Expose
    @SerializedName("maxPrice")
    public String maxPrice;

    @Expose
    @SerializedName("totalEMI")
    public int totalEMI;

    @Expose
    @SerializedName("downpayment")
    public float downpayment;

    /**
     * Unlike downpayment, a string, so it must be parsed before it can be used in sums.
     */
    @Expose
    @SerializedName("processingFee")
    public String processingFee;

    @Expose
    @SerializedName("subventionCharges")
    public float subventionCharges;

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }

    public int getEffectiveTenure() {
        return effectiveTenure;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public int getTotalEMI() {
        return totalEMI;
    }

    public float getDownpayment() {
        return downpayment;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public float getSubventionCharges() {
        return subventionCharges;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setEffectiveTenure(int effectiveTenure) {
        this.effectiveTenure = effectiveTenure;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setTotalEMI(int totalEMI) {
        this.totalEMI = totalEMI;
    }

    public void setDownpayment(float downpayment) {
        this.downpayment = downpayment;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }

    public void setSubventionCharges(float subventionCharges) {
        this.subventionCharges = subventionCharges;
    }
}

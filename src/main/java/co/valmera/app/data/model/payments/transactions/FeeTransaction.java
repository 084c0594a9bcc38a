/*
 * Holds one fee transaction as Gson maps it from JSON, including a nested student, receipt details
 * and two send flags, and parcels it between Android components. The Parcel constructor reads all
 * eighteen fields in writeToParcel's order. The student is tagged with writeValue and can be null,
 * and both booleans travel as single bytes.
 */
package co.valmera.app.data.model.payments.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is public and each accessor reads or replaces it directly, with no validation.
 */
public class FeeTransaction implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    /**
     * userFeeId and instalmentNumber are plain ints copied from JSON; nothing here checks them
     * against any other object.
     */
    @Expose
    @SerializedName("userFeeId")
    public int userFeeId;

    @Expose
    @SerializedName("instalmentNumber")
    public int instalmentNumber;

    @Expose
    @SerializedName("transactionName")
    public String transactionName;

    /**
     * Parcelled through writeValue and readValue, so a transaction without a student keeps a null
     * student after the round trip.
     */
    @Expose
    @SerializedName("student")
    public StudentBaseModel student;

    @Expose
    @SerializedName("discountedAmount")
    public double discountedAmount;

    @Expose
    @SerializedName("taxType")
    public int taxType;

    @Expose
    @SerializedName("taxValue")
    public float taxValue;

    @Expose
    @SerializedName("dueDate")
    public String dueDate;

    @Expose
    @SerializedName("receiptDate")
    public String receiptDate;

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("receiptUrl")
    public String receiptUrl;

    @Expose
    @SerializedName("paymentMode")
    public String paymentMode;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * isPaid, isActive and ezEMIActive stay as ints from JSON, while sendSMS and sendInvoice below
     * are real booleans.
     */
    @Expose
    @SerializedName("isPaid")
    public int isPaid;

    @Expose
    @SerializedName("isActive")
    public int isActive;

    @Expose
    @SerializedName("ezEMIActive")
    public int ezEMIActive;

    @Expose
    @SerializedName("sendSMS")
    public boolean sendSMS;

    @Expose
    @SerializedName("sendInvoice")
    public boolean sendInvoice;

    /**
     * Gson calls this when it builds a transaction; numbers start at zero, flags at false and
     * references at null.
     */
    public FeeTransaction() {
    }

    /**
     * Reads each field in exactly the position writeToParcel wrote it; one misplaced read corrupts
     * every field after it.
     */
    protected FeeTransaction(Parcel in) {
        id = in.readInt();
        userFeeId = in.readInt();
        instalmentNumber = in.readInt();
        transactionName = in.readString();
        // readValue yields null when null was written; the cast holds only because this slot
        // always receives the student.
        student = (StudentBaseModel) in.readValue(StudentBaseModel.class.getClassLoader());
        discountedAmount = in.readDouble();
        taxType = in.readInt();
        taxValue = in.readFloat();
        dueDate = in.readString();
        receiptDate = in.readString();
        receiptUrl = in.readString();
        paymentMode = in.readString();
        remarks = in.readString();
        isPaid = in.readInt();
        isActive = in.readInt();
        ezEMIActive = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so true and false
        // round-trip exactly.
        sendSMS = in.readByte() != 0;
        sendInvoice = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public int getUserFeeId() {
        return userFeeId;
    }

    public int getInstalmentNumber() {
        return instalmentNumber;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public StudentBaseModel getStudent() {
        return student;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public int getTaxType() {
        return taxType;
    }

    public float getTaxValue() {
        return taxValue;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getEzEMIActive() {
        return ezEMIActive;
    }

    public boolean getSendSMS() {
        return sendSMS;
    }

    public boolean getSendInvoice() {
        return sendInvoice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserFeeId(int userFeeId) {
        this.userFeeId = userFeeId;
    }

    public void setInstalmentNumber(int instalmentNumber) {
        this.instalmentNumber = instalmentNumber;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setStudent(StudentBaseModel student) {
        this.student = student;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public void setTaxValue(float taxValue) {
        this.taxValue = taxValue;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setEzEMIActive(int ezEMIActive) {
        this.ezEMIActive = ezEMIActive;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public void setSendInvoice(boolean sendInvoice) {
        this.sendInvoice = sendInvoice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor; a new field goes in the same
        // position in both methods.
        dest.writeInt(id);
        dest.writeInt(userFeeId);
        dest.writeInt(instalmentNumber);
        dest.writeString(transactionName);
        // writeValue writes a type tag and accepts null. It throws at runtime if the student's
        // type is not one Parcel can write.
        dest.writeValue(student);
        dest.writeDouble(discountedAmount);
        dest.writeInt(taxType);
        dest.writeFloat(taxValue);
        dest.writeString(dueDate);
        dest.writeString(receiptDate);
        dest.writeString(receiptUrl);
        dest.writeString(paymentMode);
        dest.writeString(remarks);
        dest.writeInt(isPaid);
        dest.writeInt(isActive);
        dest.writeInt(ezEMIActive);
        // Booleans are written as one byte each, 1 for true and 0 for false, because the
        // constructor reads them back with readByte.
        dest.writeByte((byte) (sendSMS ? 1 : 0));
        dest.writeByte((byte) (sendInvoice ? 1 : 0));
    }

    /**
     * Parcel and Intent extras find this field by name when rebuilding a FeeTransaction, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<FeeTransaction> CREATOR = new Creator<FeeTransaction>() {
        @Override
        public FeeTransaction createFromParcel(Parcel in) {
            return new FeeTransaction(in);
        }

        @Override
        public FeeTransaction[] newArray(int size) {
            // Parcel fills the returned array; every slot starts as null.
            return new FeeTransaction[size];
        }
    };
}

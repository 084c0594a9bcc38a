/*
 * Holds one instalment of a fee record as Gson maps it from JSON. It is parcelled as an element of
 * FeeRecord's typed instalment list. Its Parcel constructor reads the seven fields in the order
 * writeToParcel writes them, and CREATOR rebuilds each element when FeeRecord calls
 * createTypedArrayList.
 */
package co.valmera.app.data.model.payments.feerecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeRecordInstalment implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("discountedAmount")
    public double discountedAmount;

    @Expose
    @SerializedName("dueDate")
    public String dueDate;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * This flag and the two after it stay as the ints sent in JSON rather than booleans, and
     * nothing here checks their range.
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

    /**
     * Used by Gson and by callers building an instalment by hand; ids and amounts start at zero
     * and strings start at null.
     */
    public FeeRecordInstalment() {
    }

    /**
     * Read order is int, double, two strings, then three ints, matching writeToParcel; a mismatch
     * shifts every later field.
     */
    protected FeeRecordInstalment(Parcel in) {
        id = in.readInt();
        discountedAmount = in.readDouble();
        // readString returns null when null was written, so dueDate and remarks may come back
        // null.
        dueDate = in.readString();
        remarks = in.readString();
        isPaid = in.readInt();
        isActive = in.readInt();
        ezEMIActive = in.readInt();
    }

    public int getId() {
        return id;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public String getDueDate() {
        return dueDate;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made in the Parcel constructor too.
        dest.writeInt(id);
        dest.writeDouble(discountedAmount);
        dest.writeString(dueDate);
        dest.writeString(remarks);
        dest.writeInt(isPaid);
        dest.writeInt(isActive);
        dest.writeInt(ezEMIActive);
    }

    /**
     * FeeRecord's createTypedArrayList calls this creator once for each written instalment.
     */
    public static final Creator<FeeRecordInstalment> CREATOR = new Creator<FeeRecordInstalment>() {
        @Override
        public FeeRecordInstalment createFromParcel(Parcel in) {
            return new FeeRecordInstalment(in);
        }

        @Override
        public FeeRecordInstalment[] newArray(int size) {
            return new FeeRecordInstalment[size];
        }
    };
}

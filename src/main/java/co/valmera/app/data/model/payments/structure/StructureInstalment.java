/*
 * Holds one instalment of a fee structure, with an amount and two trigger ints mapped from JSON,
 * and parcels it as an element of FeeStructure's typed list. Its Parcel constructor reads the
 * three fields in writeToParcel's order.
 */
package co.valmera.app.data.model.payments.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StructureInstalment implements Parcelable {

    @Expose
    @SerializedName("amount")
    public double amount;

    /**
     * The JSON key triggerDate lands in trigger and triggerDateValue lands in triggerValue; both
     * are ints that nothing here validates.
     */
    @Expose
    @SerializedName("triggerDate")
    public int trigger;

    @Expose
    @SerializedName("triggerDateValue")
    public int triggerValue;

    public StructureInstalment() {
    }

    /**
     * Reads double, int, int in that order to match writeToParcel; swapping the two int reads
     * would silently exchange the trigger fields.
     */
    protected StructureInstalment(Parcel in) {
        amount = in.readDouble();
        trigger = in.readInt();
        triggerValue = in.readInt();
    }

    public double getAmount() {
        return amount;
    }

    public int getTrigger() {
        return trigger;
    }

    public int getTriggerValue() {
        return triggerValue;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    public void setTriggerValue(int triggerValue) {
        this.triggerValue = triggerValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeInt(trigger);
        dest.writeInt(triggerValue);
    }

    /**
     * FeeStructure's createTypedArrayList calls this creator once for each written instalment.
     */
    public static final Creator<StructureInstalment> CREATOR = new Creator<StructureInstalment>() {
        @Override
        public StructureInstalment createFromParcel(Parcel in) {
            return new StructureInstalment(in);
        }

        @Override
        public StructureInstalment[] newArray(int size) {
            return new StructureInstalment[size];
        }
    };
}

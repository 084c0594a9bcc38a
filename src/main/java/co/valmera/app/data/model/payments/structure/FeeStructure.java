/*
 * Holds a fee structure as Gson maps it from JSON, with nested StructureInstalment objects and a
 * list of BatchBaseModel objects. It parcels all of them for passing between Android components.
 * The Parcel constructor reads fields in writeToParcel's order. Instalments go through
 * StructureInstalment.CREATOR, while the batch list and the nullable payment type use tagged
 * writeList and writeValue calls.
 */
package co.valmera.app.data.model.payments.structure;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.base.BatchBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Accessors expose the same list instances the object holds, so callers that change a returned
 * list change this structure.
 */
public class FeeStructure implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("taxType")
    public int taxType;

    @Expose
    @SerializedName("autoStructure")
    public int autoStructure;

    /**
     * Boxed Integer rather than int, so a missing or null JSON value stays null instead of
     * becoming zero.
     */
    @Expose
    @SerializedName("paymentType")
    public Integer paymentType;

    @Expose
    @SerializedName("ezEMIAllowed")
    public int ezEMIAllowed;

    @Expose
    @SerializedName("instalments")
    public ArrayList<StructureInstalment> instalments;

    /**
     * Each element is a whole BatchBaseModel object, not a bare number.
     */
    @Expose
    @SerializedName("batchIds")
    public ArrayList<BatchBaseModel> batchIds;

    public FeeStructure() {
    }

    /**
     * Reads in writeToParcel's order: int, string, double, two ints, the tagged Integer, int, the
     * typed list, then the tagged list.
     */
    protected FeeStructure(Parcel in) {
        id = in.readInt();
        name = in.readString();
        amount = in.readDouble();
        taxType = in.readInt();
        autoStructure = in.readInt();
        // readValue returns an Integer, or null when null was written.
        paymentType = (Integer) in.readValue(Integer.class.getClassLoader());
        ezEMIAllowed = in.readInt();
        instalments = in.createTypedArrayList(StructureInstalment.CREATOR);
        // Unchecked raw list rebuilt through the class loader; it is null when a null list was
        // written.
        batchIds = in.readArrayList(BatchBaseModel.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public int getTaxType() {
        return taxType;
    }

    public int getAutoStructure() {
        return autoStructure;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public int getEzEMIAllowed() {
        return ezEMIAllowed;
    }

    public ArrayList<StructureInstalment> getInstalments() {
        return instalments;
    }

    public ArrayList<BatchBaseModel> getBatchIds() {
        return batchIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public void setAutoStructure(int autoStructure) {
        this.autoStructure = autoStructure;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setEzEMIAllowed(int ezEMIAllowed) {
        this.ezEMIAllowed = ezEMIAllowed;
    }

    public void setInstalments(ArrayList<StructureInstalment> instalments) {
        this.instalments = instalments;
    }

    public void setBatchIds(ArrayList<BatchBaseModel> batchIds) {
        this.batchIds = batchIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here needs a read at the same position in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(amount);
        dest.writeInt(taxType);
        dest.writeInt(autoStructure);
        // writeValue writes a null tag for a null paymentType, which writeInt could not represent.
        dest.writeValue(paymentType);
        dest.writeInt(ezEMIAllowed);
        // A null list writes a length of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(instalments);
        dest.writeList(batchIds);
    }

    /**
     * Found by name when a FeeStructure is read from a Parcel, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<FeeStructure> CREATOR = new Creator<FeeStructure>() {
        @Override
        public FeeStructure createFromParcel(Parcel in) {
            return new FeeStructure(in);
        }

        @Override
        public FeeStructure[] newArray(int size) {
            return new FeeStructure[size];
        }
    };
}

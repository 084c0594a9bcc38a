/*
 * Holds one fee record as Gson maps it from JSON, plus four fields that are set only on the
 * device, and moves the whole object between Android components through the Parcelable contract.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. Parcel
 * reaches that constructor through CREATOR. Instalments are nested FeeRecordInstalment objects,
 * and they are parcelled through that class's own CREATOR.
 */
package co.valmera.app.data.model.payments.feerecord;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Every field is public, and each accessor returns or replaces the field without copying it, so a
 * list handed out by a getter is the same instance this record holds.
 */
public class FeeRecord implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("structureId")
    public int structureId;

    /**
     * Parcelled with writeValue and readValue rather than a typed call, so a null student survives
     * the round trip as null.
     */
    @Expose
    @SerializedName("student")
    public StudentBaseModel student;

    @Expose
    @SerializedName("discountedAmount")
    public double discountedAmount;

    @Expose
    @SerializedName("discountedAmountPaid")
    public double discountedAmountPaid;

    @Expose
    @SerializedName("discount")
    public int discount;

    @Expose
    @SerializedName("taxType")
    public int taxType;

    /**
     * The annotation, not the Java name, decides the JSON key, so the key gstinType lands in
     * gstType.
     */
    @Expose
    @SerializedName("gstinType")
    public int gstType;

    @Expose
    @SerializedName("handlingFeePayerType")
    public int handlingFeePayerType;

    @Expose
    @SerializedName("dateOfJoining")
    public String dateOfJoining;

    @Expose
    @SerializedName("taxValue")
    public float taxValue;

    @SerializedName("instalments")
    public ArrayList<FeeRecordInstalment> instalments;

    /**
     * This field and the next three carry no Gson annotations and are filled by app code. They
     * still travel through the Parcel, and a default Gson instance would also map them by field
     * name.
     */
    public ArrayList<StudentBaseModel> localSelectedStudents;

    public ArrayList<StudentBaseModel> localDeselectedStudents;

    public String localFilterString;

    public int localIsAllSelected;

    /**
     * Gson uses a no-argument constructor when one exists, and callers use it to build a record by
     * hand; every field starts at zero or null.
     */
    public FeeRecord() {
    }

    /**
     * Reads each field in the same position writeToParcel wrote it; moving one read shifts every
     * later field onto the wrong bytes.
     */
    protected FeeRecord(Parcel in) {
        id = in.readInt();
        name = in.readString();
        structureId = in.readInt();
        // readValue returns null when null was written; the cast holds only because writeToParcel
        // wrote a StudentBaseModel in this slot.
        student = (StudentBaseModel) in.readValue(StudentBaseModel.class.getClassLoader());
        discountedAmount = in.readDouble();
        discountedAmountPaid = in.readDouble();
        discount = in.readInt();
        taxType = in.readInt();
        gstType = in.readInt();
        handlingFeePayerType = in.readInt();
        dateOfJoining = in.readString();
        taxValue = in.readFloat();
        // Returns null when writeToParcel was given a null list, because writeTypedList then
        // writes a length of -1.
        instalments = in.createTypedArrayList(FeeRecordInstalment.CREATOR);
        // The class loader lets Parcel rebuild StudentBaseModel elements; the result is an
        // unchecked raw list, null when a null list was written.
        localSelectedStudents = in.readArrayList(StudentBaseModel.class.getClassLoader());
        localDeselectedStudents = in.readArrayList(StudentBaseModel.class.getClassLoader());
        localFilterString = in.readString();
        localIsAllSelected = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStructureId() {
        return structureId;
    }

    public StudentBaseModel getStudent() {
        return student;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public double getDiscountedAmountPaid() {
        return discountedAmountPaid;
    }

    public int getDiscount() {
        return discount;
    }

    public int getTaxType() {
        return taxType;
    }

    public int getGstType() {
        return gstType;
    }

    public int getHandlingFeePayerType() {
        return handlingFeePayerType;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public float getTaxValue() {
        return taxValue;
    }

    public ArrayList<FeeRecordInstalment> getInstalments() {
        return instalments;
    }

    public ArrayList<StudentBaseModel> getLocalSelectedStudents() {
        return localSelectedStudents;
    }

    public ArrayList<StudentBaseModel> getLocalDeselectedStudents() {
        return localDeselectedStudents;
    }

    public String getLocalFilterString() {
        return localFilterString;
    }

    public int getLocalIsAllSelected() {
        return localIsAllSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStructureId(int structureId) {
        this.structureId = structureId;
    }

    public void setStudent(StudentBaseModel student) {
        this.student = student;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedAmountPaid(double discountedAmountPaid) {
        this.discountedAmountPaid = discountedAmountPaid;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public void setGstType(int gstType) {
        this.gstType = gstType;
    }

    public void setHandlingFeePayerType(int handlingFeePayerType) {
        this.handlingFeePayerType = handlingFeePayerType;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public void setInstalments(ArrayList<FeeRecordInstalment> instalments) {
        this.instalments = instalments;
    }

    public void setLocalSelectedStudents(ArrayList<StudentBaseModel> localSelectedStudents) {
        this.localSelectedStudents = localSelectedStudents;
    }

    public void setLocalDeselectedStudents(ArrayList<StudentBaseModel> localDeselectedStudents) {
        this.localDeselectedStudents = localDeselectedStudents;
    }

    public void setLocalFilterString(String localFilterString) {
        this.localFilterString = localFilterString;
    }

    public void setLocalIsAllSelected(int localIsAllSelected) {
        this.localIsAllSelected = localIsAllSelected;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to this class needs a write here and a read at the same position in the
        // Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(structureId);
        // writeValue writes a type tag before the object and accepts null. It throws at runtime if
        // the object's type is not one Parcel supports, such as Parcelable or Serializable.
        dest.writeValue(student);
        dest.writeDouble(discountedAmount);
        dest.writeDouble(discountedAmountPaid);
        dest.writeInt(discount);
        dest.writeInt(taxType);
        dest.writeInt(gstType);
        dest.writeInt(handlingFeePayerType);
        dest.writeString(dateOfJoining);
        dest.writeFloat(taxValue);
        // Writes each instalment without its class name, so reading it back requires
        // FeeRecordInstalment.CREATOR, as the constructor does.
        dest.writeTypedList(instalments);
        // writeList writes a type tag with each element, which is why readArrayList needs only a
        // class loader.
        dest.writeList(localSelectedStudents);
        dest.writeList(localDeselectedStudents);
        dest.writeString(localFilterString);
        dest.writeInt(localIsAllSelected);
    }

    /**
     * Parcel and Intent extras find this field by name when rebuilding a FeeRecord, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<FeeRecord> CREATOR = new Creator<FeeRecord>() {
        @Override
        public FeeRecord createFromParcel(Parcel in) {
            return new FeeRecord(in);
        }

        @Override
        public FeeRecord[] newArray(int size) {
            // Parcel fills the returned array itself; every slot starts as null.
            return new FeeRecord[size];
        }
    };
}

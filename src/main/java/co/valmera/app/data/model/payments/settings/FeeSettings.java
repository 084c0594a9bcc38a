/*
 * Holds fee settings from a JSON response, including a nested Notifications object, and parcels
 * them between Android components. The outer Parcel constructor reads the eight fields in
 * writeToParcel's order. It hands the nested object to readParcelable and writeParcelable, which
 * rebuild it through Notifications' own CREATOR. Notifications follows the same pattern with three
 * int fields that JSON keys by the strings 1, 3 and 7.
 */
package co.valmera.app.data.model.payments.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Accessors return and replace the public fields directly, with no copying or checks.
 */
public class FeeSettings implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("gstNumber")
    public String gstNumber;

    @Expose
    @SerializedName("billingDetails")
    public String billingDetails;

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Held as a float, so a JSON value such as 2.36 is stored as the nearest float rather than
     * exactly; handlingFeeRate behaves the same way.
     */
    @Expose
    @SerializedName("tax")
    public float tax;

    /**
     * Stays null when the JSON has no notifications object, and that null also survives
     * parcelling.
     */
    @Expose
    @SerializedName("notifications")
    public Notifications notifications;

    @Expose
    @SerializedName("handlingFeeRate")
    public float handlingFeeRate;

    @Expose
    @SerializedName("ezEMIAvailable")
    public int ezEMIAvailable;

    /**
     * Gson calls this when it builds the object from JSON; every number starts at zero and every
     * reference at null.
     */
    public FeeSettings() {
    }

    /**
     * Reads in writeToParcel's order: int, three strings, float, the nested object, float, int.
     */
    protected FeeSettings(Parcel in) {
        id = in.readInt();
        gstNumber = in.readString();
        billingDetails = in.readString();
        address = in.readString();
        tax = in.readFloat();
        // readParcelable first reads the class name written by writeParcelable, then loads that
        // class through this loader; a null written object reads back as null.
        notifications = in.readParcelable(Notifications.class.getClassLoader());
        handlingFeeRate = in.readFloat();
        ezEMIAvailable = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getBillingDetails() {
        return billingDetails;
    }

    public String getAddress() {
        return address;
    }

    public float getTax() {
        return tax;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public float getHandlingFeeRate() {
        return handlingFeeRate;
    }

    public int getEzEMIAvailable() {
        return ezEMIAvailable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setBillingDetails(String billingDetails) {
        this.billingDetails = billingDetails;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor's reads.
        dest.writeInt(id);
        dest.writeString(gstNumber);
        dest.writeString(billingDetails);
        dest.writeString(address);
        dest.writeFloat(tax);
        // Writes the class name and then the object, passing flags through; a null notifications
        // value writes a null name instead.
        dest.writeParcelable(notifications, flags);
        dest.writeFloat(handlingFeeRate);
        dest.writeInt(ezEMIAvailable);
    }

    /**
     * Found by name when a FeeSettings is rebuilt from a Parcel, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<FeeSettings> CREATOR = new Creator<FeeSettings>() {
        @Override
        public FeeSettings createFromParcel(Parcel in) {
            return new FeeSettings(in);
        }

        @Override
        public FeeSettings[] newArray(int size) {
            return new FeeSettings[size];
        }
    };

    /**
     * Static, so Gson and CREATOR can create it without an enclosing FeeSettings instance.
     */
    public static class Notifications implements Parcelable {

        @Expose
        @SerializedName("1")
        public int one;

        @Expose
        @SerializedName("3")
        public int three;

        @Expose
        @SerializedName("7")
        public int seven;

        /**
         * Gson calls this when it builds the nested object; all three values start at zero.
         */
        public Notifications() {
        }

        /**
         * Reads one, three and seven in that order, the same order writeToParcel uses.
         */
        protected Notifications(Parcel in) {
            one = in.readInt();
            three = in.readInt();
            seven = in.readInt();
        }

        public int get1() {
            return one;
        }

        public int get3() {
            return three;
        }

        public int get7() {
            return seven;
        }

        public void set1(int one) {
            this.one = one;
        }

        public void set3(int three) {
            this.three = three;
        }

        public void set7(int seven) {
            this.seven = seven;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor.
            dest.writeInt(one);
            dest.writeInt(three);
            dest.writeInt(seven);
        }

        /**
         * FeeSettings' readParcelable finds this field by reflection from the written class name,
         * so it must stay public, static and named CREATOR.
         */
        public static final Creator<Notifications> CREATOR = new Creator<Notifications>() {
            @Override
            public Notifications createFromParcel(Parcel in) {
                return new Notifications(in);
            }

            @Override
            public Notifications[] newArray(int size) {
                return new Notifications[size];
            }
        };
    }
}

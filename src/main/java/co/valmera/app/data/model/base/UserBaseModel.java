/*
 * Holds a user profile that Gson maps from JSON and that is parcelled for passing between
 * components; StudentBaseModel extends it and appends its own fields after these in the Parcel.
 * The Parcel constructor and writeToParcel process ten int and string fields in one fixed order,
 * so a subclass must call super first on both sides. Strings such as dob stay raw, and the int
 * flags are stored as sent, with no meaning given to them here.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBaseModel implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("bio")
    public String bio;

    @Expose
    @SerializedName("dob")
    public String dob;

    /**
     * exists and signedUp are ints, not booleans, so Gson maps JSON numbers into them; a JSON true
     * or false would fail to parse here.
     */
    @Expose
    @SerializedName("exists")
    public int exists;

    @Expose
    @SerializedName("signedUp")
    public int signedUp;

    public UserBaseModel() {
    }

    /**
     * Protected so StudentBaseModel can call it through super(in); it must read exactly what
     * writeToParcel wrote, in that order, before a subclass reads its extra fields.
     */
    protected UserBaseModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        email = in.readString();
        mobile = in.readString();
        imageUrl = in.readString();
        type = in.readInt();
        bio = in.readString();
        dob = in.readString();
        exists = in.readInt();
        signedUp = in.readInt();
    }

    public static final Creator<UserBaseModel> CREATOR = new Creator<UserBaseModel>() {
        @Override
        public UserBaseModel createFromParcel(Parcel in) {
            return new UserBaseModel(in);
        }

        @Override
        public UserBaseModel[] newArray(int size) {
            return new UserBaseModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public int getExists() {
        return exists;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }

    public int getSignedUp() {
        return signedUp;
    }

    public void setSignedUp(int signedUp) {
        this.signedUp = signedUp;
    }

    /**
     * Returns name as a display label; it is not an override here, and StudentBaseModel inherits
     * it.
     */
    public String getItemName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields first; StudentBaseModel calls this before appending its own, so a
     * field added here shifts the subclass data unless both read sides stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(imageUrl);
        dest.writeInt(type);
        dest.writeString(bio);
        dest.writeString(dob);
        dest.writeInt(exists);
        dest.writeInt(signedUp);
    }
}

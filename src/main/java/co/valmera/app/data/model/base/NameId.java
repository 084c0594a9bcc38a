/*
 * Pairs a numeric id with a display name. It serves both as a Gson-mapped JSON item and as a
 * Parcelable, selectable list entry.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.ui.base.Selectable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameId implements Parcelable, Selectable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Selection flag with no Gson annotations; it is carried across a Parcel as one byte.
     */
    public boolean isSelected;

    public NameId() {
    }

    /**
     * Takes the name before the id, the reverse of the field order.
     */
    public NameId(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Reads id, name and then the selection byte, mirroring writeToParcel; changing one side
     * without the other corrupts the rebuilt object.
     */
    protected NameId(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<NameId> CREATOR = new Creator<NameId>() {
        @Override
        public NameId createFromParcel(Parcel in) {
            return new NameId(in);
        }

        @Override
        public NameId[] newArray(int size) {
            return new NameId[size];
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Converts the id to text, so 7 gives "7".
     */
    public String getItemId() {
        return String.valueOf(id);
    }

    public String getItemName() {
        return name;
    }

    /**
     * Returns the name so that anything printing the object shows its label; a null name yields
     * null here.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}

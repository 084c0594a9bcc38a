/*
 * Describes one sub-tab: a boxed id, a name and its own list of SubTabFilter, parsed by Gson and
 * parceled as an element of Tab's subTabs list. writeToParcel and the Parcel constructor must both
 * keep the order id, name, filters.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubTabs implements Parcelable {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("filters")
    public ArrayList<SubTabFilter> filters;

    public SubTabs() {
    }

    /**
     * createTypedArrayList rebuilds each element with SubTabFilter.CREATOR. When writeTypedList is
     * given a null list it writes a length of -1, and this call then returns null, so a null
     * filters list survives the round trip as null.
     */
    protected SubTabs(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        filters = in.createTypedArrayList(SubTabFilter.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubTabFilter> getFilters() {
        return filters;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFilters(ArrayList<SubTabFilter> filters) {
        this.filters = filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeTypedList(filters);
    }

    public static final Creator<SubTabs> CREATOR = new Creator<SubTabs>() {
        @Override
        public SubTabs createFromParcel(Parcel in) {
            return new SubTabs(in);
        }

        @Override
        public SubTabs[] newArray(int size) {
            return new SubTabs[size];
        }
    };
}

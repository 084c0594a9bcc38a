/*
 * Models one tab with a name, a boxed category, its own filters and its nested sub-tabs, so a
 * whole Tab to SubTabs to SubTabFilter tree can be parceled in one call. writeToParcel writes the
 * four fields in order. The Parcel constructor reads them back in the same order, rebuilding each
 * list through its element type's CREATOR.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Tab implements Parcelable {

    @Expose
    @SerializedName("tabName")
    public String tabName;

    /**
     * Boxed so that an absent "tabCategory" stays null rather than 0. writeValue records the null
     * so that the Parcel restores it as null.
     */
    @Expose
    @SerializedName("tabCategory")
    public Integer tabCategory;

    @Expose
    @SerializedName("filters")
    public ArrayList<SubTabFilter> filters;

    @Expose
    @SerializedName("subTabs")
    public ArrayList<SubTabs> subTabs;

    public Tab() {
    }

    /**
     * The read order must match writeToParcel exactly: tabName, tabCategory, filters, subTabs.
     * filters is read with SubTabFilter.CREATOR and subTabs with SubTabs.CREATOR. Swapping the two
     * lists would decode one type's bytes as the other.
     */
    protected Tab(Parcel in) {
        tabName = in.readString();
        tabCategory = (Integer) in.readValue(Integer.class.getClassLoader());
        filters = in.createTypedArrayList(SubTabFilter.CREATOR);
        subTabs = in.createTypedArrayList(SubTabs.CREATOR);
    }

    public String getTabName() {
        return tabName;
    }

    public Integer getTabCategory() {
        return tabCategory;
    }

    public ArrayList<SubTabFilter> getFilters() {
        return filters;
    }

    public ArrayList<SubTabs> getSubTabs() {
        return subTabs;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabCategory(Integer tabCategory) {
        this.tabCategory = tabCategory;
    }

    public void setFilters(ArrayList<SubTabFilter> filters) {
        this.filters = filters;
    }

    public void setSubTabs(ArrayList<SubTabs> subTabs) {
        this.subTabs = subTabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabName);
        dest.writeValue(tabCategory);
        dest.writeTypedList(filters);
        dest.writeTypedList(subTabs);
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
}

/*
 * Describes one store tab: a name, a category string and three NameId lists for sort options,
 * filters and categories. Gson fills it from JSON, and Parcelable lets a tab be handed between
 * Android components. writeToParcel and the Parcel constructor must stay in step: both handle two
 * strings, then three lists, in the same order. CREATOR rebuilds the tab through that constructor.
 */
package co.valmera.app.data.model.videostore.storetabs;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TabModel implements Parcelable {

    @Expose
    @SerializedName("tabName")
    public String tabName;

    @Expose
    @SerializedName("tabCategory")
    public String tabCategory;

    @Expose
    @SerializedName("sortData")
    public ArrayList<NameId> sortData;

    @Expose
    @SerializedName("filters")
    public ArrayList<NameId> filters;

    @Expose
    @SerializedName("categories")
    public ArrayList<NameId> categories;

    public TabModel() {
    }

    protected TabModel(Parcel in) {
        tabName = in.readString();
        tabCategory = in.readString();
        // readArrayList is given NameId's class loader so the elements can be recreated as NameId.
        // A list written as null comes back as null, not empty.
        sortData = in.readArrayList(NameId.class.getClassLoader());
        filters = in.readArrayList(NameId.class.getClassLoader());
        categories = in.readArrayList(NameId.class.getClassLoader());
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabCategory() {
        return tabCategory;
    }

    public ArrayList<NameId> getSortData() {
        return sortData;
    }

    public ArrayList<NameId> getFilters() {
        return filters;
    }

    public ArrayList<NameId> getCategories() {
        return categories;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabCategory(String tabCategory) {
        this.tabCategory = tabCategory;
    }

    public void setSortData(ArrayList<NameId> sortData) {
        this.sortData = sortData;
    }

    public void setFilters(ArrayList<NameId> filters) {
        this.filters = filters;
    }

    public void setCategories(ArrayList<NameId> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabName);
        dest.writeString(tabCategory);
        // writeList writes each element as a generic value, so the elements must be of a type
        // Parcel can write. The order sortData, filters, categories matches the constructor.
        dest.writeList(sortData);
        dest.writeList(filters);
        dest.writeList(categories);
    }

    public static final Creator<TabModel> CREATOR = new Creator<TabModel>() {
        @Override
        public TabModel createFromParcel(Parcel in) {
            return new TabModel(in);
        }

        @Override
        public TabModel[] newArray(int size) {
            return new TabModel[size];
        }
    };
}

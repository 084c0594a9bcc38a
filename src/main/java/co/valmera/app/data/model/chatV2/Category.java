/*
 * A category with id, name and hasSubCategory as read from JSON; CategoryResponse holds these in
 * its categories list.
 */
package co.valmera.app.data.model.chatV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Declared int, so Gson expects a JSON number here; a JSON true or false would fail to parse.
     */
    @Expose
    @SerializedName("hasSubCategory")
    public int hasSubCategory;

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

    public int getHasSubCategory() {
        return hasSubCategory;
    }

    public void setHasSubCategory(int hasSubCategory) {
        this.hasSubCategory = hasSubCategory;
    }
}

/*
 * A selectable topic whose id and name come from JSON, while isSelected has no @Expose and is
 * switched through setSelected. id and name have no setters, so they change only through Gson or
 * direct field access.
 */
package co.valmera.app.data.model.tests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    public boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

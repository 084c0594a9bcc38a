/*
 * Describes one folder: a numeric id, a name, a creator name, a creation time and a list of NameId
 * tags. Gson fills the public fields directly, and the getters and setters only read or replace
 * them, with no checks.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FolderModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("tags")
    public ArrayList<NameId> tags;

    @Expose
    @SerializedName("createdByName")
    public String createdByName;

    /**
     * Kept as the raw JSON string, with no parsing or format check here, so any date handling is
     * up to the caller.
     */
    @Expose
    @SerializedName("createdAt")
    public String createdAt;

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

    public ArrayList<NameId> getTags() {
        return tags;
    }

    public void setTags(ArrayList<NameId> tags) {
        this.tags = tags;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

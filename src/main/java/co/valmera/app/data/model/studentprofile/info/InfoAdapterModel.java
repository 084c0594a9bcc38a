/*
 * One info section as parsed by Gson: a section id and name, an int edit flag and the section's
 * InfoItemModel entries in "subSections", plus an expanded flag that lives only on the client.
 * subSections is null when the key is absent and empty for an empty array.
 */
package co.valmera.app.data.model.studentprofile.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoAdapterModel {

    @Expose
    @SerializedName("sectionId")
    public int sectionId;

    @Expose
    @SerializedName("sectionName")
    public String sectionName;

    @Expose
    @SerializedName("isValueEditable")
    public int isValueEditable;

    public boolean isExpended;

    @Expose
    @SerializedName("subSections")
    public ArrayList<InfoItemModel> subSections;

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getIsValueEditable() {
        return isValueEditable;
    }

    public boolean isExpended() {
        return isExpended;
    }

    public ArrayList<InfoItemModel> getSubSections() {
        return subSections;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setIsValueEditable(int isValueEditable) {
        this.isValueEditable = isValueEditable;
    }

    public void setExpended(boolean isExpended) {
        this.isExpended = isExpended;
    }

    public void setSubSections(ArrayList<InfoItemModel> subSections) {
        this.subSections = subSections;
    }
}

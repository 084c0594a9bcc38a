/*
 * One entry inside an info section: its ids, a key and value pair, a type string, an icon URL,
 * options kept as one string, and int flags for mandatory, editable and active. It carries the
 * same "sectionId" key as InfoAdapterModel, whose subSections list holds these entries. uploadFile
 * has no @Expose and so sits outside the JSON mapping when Gson honors that annotation.
 */
package co.valmera.app.data.model.studentprofile.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoItemModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("orgId")
    public int orgId;

    @Expose
    @SerializedName("sectionId")
    public int sectionId;

    @Expose
    @SerializedName("subSectionId")
    public int subSectionId;

    @Expose
    @SerializedName("subSectionName")
    public String subSectionName;

    @Expose
    @SerializedName("key")
    public String key;

    /**
     * Always a String, whatever type says, so any number or date inside it must be parsed by the
     * reader. It is null when the key is absent.
     */
    @Expose
    @SerializedName("value")
    public String value;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * Arrives as a single string. Gson does no splitting, and a JSON array in this position
     * instead of a string would fail the parse.
     */
    @Expose
    @SerializedName("options")
    public String options;

    /**
     * These three flags are ints, so a missing key reads as 0 and a JSON boolean fails the parse.
     */
    @Expose
    @SerializedName("isMandatory")
    public int isMandatory;

    @Expose
    @SerializedName("isValueEditable")
    public int isValueEditable;

    @Expose
    @SerializedName("isActive")
    public int isActive;

    public boolean uploadFile;

    public int getId() {
        return id;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getSubSectionId() {
        return subSectionId;
    }

    public String getSubSectionName() {
        return subSectionName;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOptions() {
        return options;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public int getIsValueEditable() {
        return isValueEditable;
    }

    public int getIsActive() {
        return isActive;
    }

    public boolean getUploadFile() {
        return uploadFile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSubSectionId(int subSectionId) {
        this.subSectionId = subSectionId;
    }

    public void setSubSectionName(String subSectionName) {
        this.subSectionName = subSectionName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsValueEditable(int isValueEditable) {
        this.isValueEditable = isValueEditable;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setUploadFile(boolean uploadFile) {
        this.uploadFile = uploadFile;
    }
}

/*
 * Describes a course feedback card as Gson reads it: text fields for title, heading, subHeading
 * and heading1, an image URL, two call-to-action models and a selection flag. Every field maps to
 * the JSON key given in its SerializedName annotation. Renaming a Java field therefore leaves the
 * wire format unchanged, while changing an annotation value breaks parsing.
 */
package co.valmera.app.data.model.dynamiccards.coursefeedback;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseFeedbackModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    @Expose
    @SerializedName("heading1")
    public String heading1;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Separate from viewAll; the two CTAModel fields are filled from different keys, and either
     * may be null if its key is missing.
     */
    @Expose
    @SerializedName("cta")
    public CTAModel cta;

    /**
     * Primitive boolean, so an absent selectedValue key leaves it false rather than null.
     */
    @Expose
    @SerializedName("selectedValue")
    public boolean selectedValue;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getHeading1() {
        return heading1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CTAModel getCta() {
        return cta;
    }

    public boolean getSelectedValue() {
        return selectedValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setHeading1(String heading1) {
        this.heading1 = heading1;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCta(CTAModel cta) {
        this.cta = cta;
    }

    public void setSelectedValue(boolean selectedValue) {
        this.selectedValue = selectedValue;
    }
}

/*
 * Holds a feedback card that Gson parses: a section title and viewAll, a heading and subHeading, a
 * list of FeedbackOptionsModel choices, a maxSelection count, the selectedValue and submitted
 * strings, and a deeplink. Selection appears in two places: each option has its own selected flag,
 * and this class has selectedValue. The class only stores these values; any limit on how many
 * options are chosen is left to the code that reads maxSelection.
 */
package co.valmera.app.data.model.dynamiccards.Feedback;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.FeedbackOptionsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackModel {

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

    /**
     * Null when the options key is absent. Each option carries its own id, text, color and
     * selected flag.
     */
    @Expose
    @SerializedName("options")
    public ArrayList<FeedbackOptionsModel> options;

    /**
     * This is a primitive int, so a response without maxSelection gives 0 rather than null.
     */
    @Expose
    @SerializedName("maxSelection")
    public int maxSelection;

    @Expose
    @SerializedName("selectedValue")
    public String selectedValue;

    /**
     * Stored as a string, not a boolean, so its value is whatever text the server sends, or null
     * when the key is absent.
     */
    @Expose
    @SerializedName("submitted")
    public String submitted;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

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

    public ArrayList<FeedbackOptionsModel> getOptions() {
        return options;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getSubmitted() {
        return submitted;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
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

    public void setOptions(ArrayList<FeedbackOptionsModel> options) {
        this.options = options;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}

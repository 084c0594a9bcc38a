/*
 * Models an onboarding progress card that Gson builds from JSON: a card-level title, a view-all
 * action, a heading with its colour, an emblem and a progess integer, followed by a list of
 * OnboardingTrack steps held in the nested static class. Each step carries its own heading and
 * description with separate colour strings, an icon, an emblem and a DeeplinkModel. A caller can
 * therefore render every step and route a tap through that step's own deeplink. All mappings use
 * the exact keys in the SerializedName annotations, so any change must match the JSON being
 * parsed.
 */
package co.valmera.app.data.model.dynamiccards.onboarding;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnboardingModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("heading")
    public String heading;

    /**
     * Colours are kept as raw strings; nothing here parses or checks them, so a bad value only
     * surfaces where it is applied.
     */
    @Expose
    @SerializedName("headingColor")
    public String headingColor;

    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

    /**
     * The JSON key is spelled progess and must match exactly. Being a primitive int, it reads as 0
     * when the key is absent, so a real 0 cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName("progess")
    public int progess;

    /**
     * Steps keep the order of the JSON array.
     */
    @Expose
    @SerializedName("contents")
    public ArrayList<OnboardingTrack> contents;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getHeading() {
        return heading;
    }

    public String getHeadingColor() {
        return headingColor;
    }

    public EmblemModel getEmblem() {
        return emblem;
    }

    public int getProgess() {
        return progess;
    }

    public ArrayList<OnboardingTrack> getContents() {
        return contents;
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

    public void setHeadingColor(String headingColor) {
        this.headingColor = headingColor;
    }

    public void setEmblem(EmblemModel emblem) {
        this.emblem = emblem;
    }

    public void setProgess(int progess) {
        this.progess = progess;
    }

    public void setContents(ArrayList<OnboardingTrack> contents) {
        this.contents = contents;
    }

    /**
     * Static nested, so Gson can instantiate each list element on its own without an
     * OnboardingModel instance.
     */
    public static class OnboardingTrack {

        @Expose
        @SerializedName("heading")
        public String heading;

        @Expose
        @SerializedName("headingColor")
        public String headingColor;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("descriptionColor")
        public String descriptionColor;

        @Expose
        @SerializedName("icon")
        public String icon;

        @Expose
        @SerializedName("emblem")
        public EmblemModel emblem;

        /**
         * Per-step navigation target; null when the step's JSON has no deeplink key.
         */
        @Expose
        @SerializedName("deeplink")
        public DeeplinkModel deeplink;

        public String getHeading() {
            return heading;
        }

        public String getHeadingColor() {
            return headingColor;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptionColor() {
            return descriptionColor;
        }

        public String getIcon() {
            return icon;
        }

        public EmblemModel getEmblem() {
            return emblem;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setHeadingColor(String headingColor) {
            this.headingColor = headingColor;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptionColor(String descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setEmblem(EmblemModel emblem) {
            this.emblem = emblem;
        }

        public void setDeeplink(DeeplinkModel deeplink) {
            this.deeplink = deeplink;
        }
    }
}

/*
 * Footer section for a course list. JSON supplies its title, "viewAll" action, url and
 * limitingFactor. The CourseBaseModel list and the isListLoaded flag carry no JSON keys and are
 * filled separately through setList and setListLoaded.
 */
package co.valmera.app.data.model.videostore.course;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseFooterModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("limitingFactor")
    public int limitingFactor;

    public ArrayList<CourseBaseModel> list = new ArrayList<>();

    /**
     * False until setListLoaded(true) is called.
     */
    public boolean isListLoaded;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getUrl() {
        return url;
    }

    public int getLimitingFactor() {
        return limitingFactor;
    }

    public ArrayList<CourseBaseModel> getList() {
        return list;
    }

    public boolean isListLoaded() {
        return isListLoaded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLimitingFactor(int limitingFactor) {
        this.limitingFactor = limitingFactor;
    }

    public void setList(ArrayList<CourseBaseModel> list) {
        this.list = list;
    }

    public void setListLoaded(boolean isListLoaded) {
        this.isListLoaded = isListLoaded;
    }
}

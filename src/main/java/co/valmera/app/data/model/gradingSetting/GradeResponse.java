/*
 * Maps a response whose "data" object is read into GradingSetting, leaving grades null when the
 * key is missing. The getter and setter only pass the reference through.
 */
package co.valmera.app.data.model.gradingSetting;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradeResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public GradingSetting grades;

    public GradingSetting getGrades() {
        return grades;
    }

    public void setGrades(GradingSetting grades) {
        this.grades = grades;
    }
}

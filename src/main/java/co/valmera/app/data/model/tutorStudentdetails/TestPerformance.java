/*
 * Holds a name and percentage pair parsed by Gson. Setters let code build entries directly too.
 * The percentage is a primitive float and reads 0 when its key is absent.
 */
package co.valmera.app.data.model.tutorStudentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestPerformance {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("percentage")
    public float percentage;

    public String getName() {
        return name;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}

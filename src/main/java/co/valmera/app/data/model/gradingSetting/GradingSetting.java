/*
 * Holds a list of grade bands read from the "grades" array. Each Grade pairs a label with integer
 * minimum and maximum percentages. Only the two bounds have setters, so code can widen or narrow a
 * band in place while the label is only reachable through its public field.
 */
package co.valmera.app.data.model.gradingSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GradingSetting {

    @Expose
    @SerializedName("grades")
    public ArrayList<Grade> grades;

    public ArrayList<Grade> getGrades() {
        return grades;
    }

    public static class Grade {

        @Expose
        @SerializedName("grade")
        public String grade;

        /**
         * An int, so a band that lacks this key parses as 0. For example,
         * {"grade":"A","maxPercentage":100} yields the range 0 to 100.
         */
        @Expose
        @SerializedName("minPercentage")
        public int minPercentage;

        @Expose
        @SerializedName("maxPercentage")
        public int maxPercentage;

        public String getGrade() {
            return grade;
        }

        public int getMinPercentage() {
            return minPercentage;
        }

        public int getMaxPercentage() {
            return maxPercentage;
        }

        public void setMinPercentage(int minPercentage) {
            this.minPercentage = minPercentage;
        }

        public void setMaxPercentage(int maxPercentage) {
            this.maxPercentage = maxPercentage;
        }
    }
}

/*
 * Dashboard counts and the student's batches, read by Gson from the annotated keys. Only getters
 * are declared, and Gson fills the public fields by reflection. The counts are ints that read 0
 * when missing, and batches stays null rather than empty.
 */
package co.valmera.app.data.model.student.dashboard;

import co.valmera.app.data.model.base.BatchBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentDashboard {

    @Expose
    @SerializedName("batchCount")
    public int batchCount;

    @Expose
    @SerializedName("upcomingTests")
    public int upcomingTests;

    @Expose
    @SerializedName("pendingHomework")
    public int pendingHomework;

    @Expose
    @SerializedName("batches")
    public ArrayList<BatchBaseModel> batches;

    public int getBatchCount() {
        return batchCount;
    }

    public int getUpcomingTests() {
        return upcomingTests;
    }

    public int getPendingHomework() {
        return pendingHomework;
    }

    public ArrayList<BatchBaseModel> getBatches() {
        return batches;
    }
}

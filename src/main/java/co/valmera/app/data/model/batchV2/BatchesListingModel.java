/*
 * Gson turns a batch-listing response into a BatchesListingModel. Its "data" object becomes a
 * TotalBatchesNew, which holds a total count and a list of BatchNew entries. Each BatchNew carries
 * one batch's id, code, name, label text, owner, tutor image, student list and two student counts.
 * The getters and setters only read and replace the public fields, so code may use either route.
 */
package co.valmera.app.data.model.batchV2;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchesListingModel extends BaseResponseModel {

    /**
     * The Java name differs from the JSON key: this field is filled from "data", not from a key
     * called totalBatches.
     */
    @Expose
    @SerializedName("data")
    public TotalBatchesNew totalBatches;

    public TotalBatchesNew getTotalBatches() {
        return totalBatches;
    }

    public void setTotalBatches(TotalBatchesNew totalBatches) {
        this.totalBatches = totalBatches;
    }

    public static class TotalBatchesNew {

        /**
         * This is a boxed Integer, so it stays null when "totalCount" is missing or null instead
         * of defaulting to 0. Unboxing it without a check throws NullPointerException.
         */
        @Expose
        @SerializedName("totalCount")
        public Integer totalBatchesCount;

        /**
         * Filled from "totalBatches" and null when the key is absent. setBatchList stores the
         * caller's list itself, so later changes to that list show through getBatchList.
         */
        @Expose
        @SerializedName("totalBatches")
        public ArrayList<BatchNew> batchList;

        public Integer getTotalBatchesCount() {
            return totalBatchesCount;
        }

        public void setTotalBatchesCount(Integer totalBatchesCount) {
            this.totalBatchesCount = totalBatchesCount;
        }

        public ArrayList<BatchNew> getBatchList() {
            return batchList;
        }

        public void setBatchList(ArrayList<BatchNew> batchList) {
            this.batchList = batchList;
        }
    }

    public static class BatchNew {

        /**
         * A primitive int, so a missing "batchId" leaves it at 0 rather than null.
         */
        @Expose
        @SerializedName("batchId")
        public int batchId;

        @Expose
        @SerializedName("batchCode")
        public String batchCode;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("labelDesc")
        public String labelDesc;

        @Expose
        @SerializedName("ownerName")
        public String ownerName;

        @Expose
        @SerializedName("tutorImageUrl")
        public String tutorImageUrl;

        /**
         * Null when the response omits "students"; an empty JSON array gives an empty list
         * instead.
         */
        @Expose
        @SerializedName("students")
        public ArrayList<StudentBaseModel> students;

        /**
         * A primitive like batchId, so an absent count reads as 0. requestedStudentsCount below is
         * boxed and reads as null instead.
         */
        @Expose
        @SerializedName("currentStudentsCount")
        public int currentStudentsCount;

        @Expose
        @SerializedName("requestedStudentsCount")
        public Integer requestedStudentsCount;

        public int getBatchId() {
            return batchId;
        }

        public void setBatchId(int batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabelDesc() {
            return labelDesc;
        }

        public void setLabelDesc(String labelDesc) {
            this.labelDesc = labelDesc;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getTutorImageUrl() {
            return tutorImageUrl;
        }

        public void setTutorImageUrl(String tutorImageUrl) {
            this.tutorImageUrl = tutorImageUrl;
        }

        public ArrayList<StudentBaseModel> getStudents() {
            return students;
        }

        public void setStudents(ArrayList<StudentBaseModel> students) {
            this.students = students;
        }

        public int getCurrentStudentsCount() {
            return currentStudentsCount;
        }

        public void setCurrentStudentsCount(int currentStudentsCount) {
            this.currentStudentsCount = currentStudentsCount;
        }

        public Integer getRequestedStudentsCount() {
            return requestedStudentsCount;
        }

        public void setRequestedStudentsCount(Integer requestedStudentsCount) {
            this.requestedStudentsCount = requestedStudentsCount;
        }
    }
}

/*
 * Describes a test scheduled for a batch: Gson fills it from JSON, it travels between components
 * as a Parcel, and clone gives a shallow copy. The Parcel constructor and writeToParcel handle
 * nineteen fields in the same order, using readList and writeList for the two id lists and
 * readParcelable and writeParcelable for the deeplink, so any new field must go in the same place
 * on both sides. Most flags are ints straight from JSON; sendSMS is the one boolean, and it is
 * parcelled as a byte.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TestBaseModel implements Cloneable, Parcelable {

    @Expose
    @SerializedName("batchTestId")
    public int batchTestId;

    @Expose
    @SerializedName("testName")
    public String testName;

    @Expose
    @SerializedName("tutorName")
    public String tutorName;

    @Expose
    @SerializedName("batchCode")
    public String batchCode;

    @Expose
    @SerializedName("testType")
    public int testType;

    @Expose
    @SerializedName("onlineTestType")
    public int onlineTestType;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    @Expose
    @SerializedName("resultTime")
    public String resultTime;

    /**
     * A long, so it is parcelled with writeLong and readLong; changing it to int on one side only
     * would misalign every later field.
     */
    @Expose
    @SerializedName("numberOfAttempts")
    public long numberOfAttempts;

    @Expose
    @SerializedName("resultCheck")
    public int resultCheck;

    /**
     * Kept as an int beside the selectedIds and unselectedIds lists; this class does not enforce
     * any relation among the three.
     */
    @Expose
    @SerializedName("isAllSelected")
    public int isAllSelected;

    /**
     * writeList stores each Integer with a type tag, and readList needs Integer's class loader to
     * rebuild them.
     */
    @Expose
    @SerializedName("selectedIds")
    public ArrayList<Integer> selectedIds;

    @Expose
    @SerializedName("unselectedIds")
    public ArrayList<Integer> unselectedIds;

    @Expose
    @SerializedName("sendSMS")
    public boolean sendSMS;

    @Expose
    @SerializedName("resultSMS")
    public int resultSMS;

    @Expose
    @SerializedName("isAttempted")
    public int isAttempted;

    @Expose
    @SerializedName("testDateType")
    public int testDateType;

    @Expose
    @SerializedName("attemptDeeplink")
    public DeeplinkModel attemptDeeplink;

    public TestBaseModel() {
    }

    protected TestBaseModel(Parcel in) {
        batchTestId = in.readInt();
        testName = in.readString();
        tutorName = in.readString();
        batchCode = in.readString();
        testType = in.readInt();
        onlineTestType = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        resultTime = in.readString();
        numberOfAttempts = in.readLong();
        resultCheck = in.readInt();
        isAllSelected = in.readInt();
        // Each list is created empty before readList fills it, so after unparcelling selectedIds
        // and unselectedIds are never null, even where the written object held null.
        selectedIds = new ArrayList<>();
        in.readList(selectedIds, Integer.class.getClassLoader());
        unselectedIds = new ArrayList<>();
        in.readList(unselectedIds, Integer.class.getClassLoader());
        // Any nonzero byte decodes as true, matching the 1 or 0 written for sendSMS.
        sendSMS = in.readByte() != 0;
        resultSMS = in.readInt();
        isAttempted = in.readInt();
        testDateType = in.readInt();
        // readParcelable returns null when a null deeplink was written, so attemptDeeplink may be
        // null after unparcelling.
        attemptDeeplink = in.readParcelable(DeeplinkModel.class.getClassLoader());
    }

    public static final Creator<TestBaseModel> CREATOR = new Creator<TestBaseModel>() {
        @Override
        public TestBaseModel createFromParcel(Parcel in) {
            return new TestBaseModel(in);
        }

        @Override
        public TestBaseModel[] newArray(int size) {
            return new TestBaseModel[size];
        }
    };

    public int getBatchTestId() {
        return batchTestId;
    }

    public void setBatchTestId(int batchTestId) {
        this.batchTestId = batchTestId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getOnlineTestType() {
        return onlineTestType;
    }

    public void setOnlineTestType(int onlineTestType) {
        this.onlineTestType = onlineTestType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public long getNumberOfAttempts() {
        return numberOfAttempts;
    }

    public void setNumberOfAttempts(long numberOfAttempts) {
        this.numberOfAttempts = numberOfAttempts;
    }

    public int getResultCheck() {
        return resultCheck;
    }

    public void setResultCheck(int resultCheck) {
        this.resultCheck = resultCheck;
    }

    public int getIsAllSelected() {
        return isAllSelected;
    }

    public void setIsAllSelected(int isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public ArrayList<Integer> getUnselectedIds() {
        return unselectedIds;
    }

    public void setUnselectedIds(ArrayList<Integer> unselectedIds) {
        this.unselectedIds = unselectedIds;
    }

    public boolean getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public int getResultSMS() {
        return resultSMS;
    }

    public void setResultSMS(int resultSMS) {
        this.resultSMS = resultSMS;
    }

    public int getIsAttempted() {
        return isAttempted;
    }

    public void setIsAttempted(int isAttempted) {
        this.isAttempted = isAttempted;
    }

    public int getTestDateType() {
        return testDateType;
    }

    public void setTestDateType(int testDateType) {
        this.testDateType = testDateType;
    }

    public DeeplinkModel getAttemptDeeplink() {
        return attemptDeeplink;
    }

    public void setAttemptDeeplink(DeeplinkModel attemptDeeplink) {
        this.attemptDeeplink = attemptDeeplink;
    }

    /**
     * super.clone copies fields one for one. The ints and strings are independent, but the copy
     * shares the same selectedIds, unselectedIds and attemptDeeplink objects, so mutating a list
     * through the copy also changes the original. Because the class implements Cloneable,
     * Object.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchTestId);
        dest.writeString(testName);
        dest.writeString(tutorName);
        dest.writeString(batchCode);
        dest.writeInt(testType);
        dest.writeInt(onlineTestType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(resultTime);
        dest.writeLong(numberOfAttempts);
        dest.writeInt(resultCheck);
        dest.writeInt(isAllSelected);
        dest.writeList(selectedIds);
        dest.writeList(unselectedIds);
        dest.writeByte((byte) (sendSMS ? 1 : 0));
        dest.writeInt(resultSMS);
        dest.writeInt(isAttempted);
        dest.writeInt(testDateType);
        // Passes flags through, so DeeplinkModel writes itself with the same options.
        dest.writeParcelable(attemptDeeplink, flags);
    }

    /**
     * Three constants with ordinals Upcoming 0, OnGoing 1 and Past 2; reordering them changes
     * those ordinals and any value derived from them.
     */
    public static enum TestDateType {

        Upcoming,
        OnGoing,
        Past
    }
}

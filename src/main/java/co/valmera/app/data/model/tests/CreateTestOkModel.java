/*
 * Wraps the reply's "data" object in the createTest field, whose single value is batchTestId.
 */
package co.valmera.app.data.model.tests;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTestOkModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CreateTest createTest;

    public CreateTest getCreateTest() {
        return createTest;
    }

    public void setCreateTest(CreateTest createTest) {
        this.createTest = createTest;
    }

    public static class CreateTest {

        /**
         * An int, so when "batchTestId" is missing it reads as 0 rather than null, and a missing
         * key cannot be told apart from an id of 0.
         */
        @Expose
        @SerializedName("batchTestId")
        public int batchTestId;

        public int getBatchTestId() {
            return batchTestId;
        }

        public void setBatchTestId(int batchTestId) {
            this.batchTestId = batchTestId;
        }
    }
}

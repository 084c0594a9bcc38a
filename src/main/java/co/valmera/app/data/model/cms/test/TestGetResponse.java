/*
 * Maps a fetched test: "data" carries a studentTestId string and a questions list, each Question
 * holding an id, text and a list of Options with their own id and text. Question and Option are
 * Serializable so they can go into a Bundle or Intent, but TestData is not, so studentTestId has
 * to be carried on its own.
 */
package co.valmera.app.data.model.cms.test;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestGetResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TestData testData;

    public TestData getTestData() {
        return testData;
    }

    public static class TestData {
        @Expose
        @SerializedName("studentTestId")
        public String studentTestId;

        @Expose
        @SerializedName("questions")
        public ArrayList<Question> questions;

        public String getStudentTestId() {
            return studentTestId;
        }

        public ArrayList<Question> getQuestions() {
            return questions;
        }
    }

    public static class Question implements Serializable {
        /**
         * Question and option ids are strings, unlike the int ids in UserType.
         */
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("text")
        public String text;

        /**
         * Null when the question JSON has no "options" key.
         */
        @Expose
        @SerializedName("options")
        public ArrayList<Option> options;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }
    }

    public static class Option implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("text")
        public String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}

/*
 * Response model whose data object gives what is needed to open a test: its address, its id, an
 * access token, an online test type and a native flag.
 */
package co.valmera.app.data.model.student;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestLinkModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TestLink testLink;

    public TestLink getTestLink() {
        return testLink;
    }

    public void setTestLink(TestLink testLink) {
        this.testLink = testLink;
    }

    public static class TestLink {

        @Expose
        @SerializedName("url")
        public String url;

        @Expose
        @SerializedName("testId")
        public String testId;

        /**
         * Stored as a plain string with no handling of its own here.
         */
        @Expose
        @SerializedName("cmsAccessToken")
        public String cmsAccessToken;

        /**
         * A primitive int, so a missing key reads as 0 and can't be told apart from an explicit 0.
         */
        @Expose
        @SerializedName("onlineTestType")
        public int onlineTestType;

        /**
         * A boxed Integer, unlike onlineTestType, so a missing key stays null; unboxing
         * getIsNative() into an int without a null check throws NullPointerException.
         */
        @Expose
        @SerializedName("isNative")
        public Integer isNative;

        public String getUrl() {
            return url;
        }

        public String getTestId() {
            return testId;
        }

        public String getCmsAccessToken() {
            return cmsAccessToken;
        }

        public int getOnlineTestType() {
            return onlineTestType;
        }

        public Integer getIsNative() {
            return isNative;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public void setCmsAccessToken(String cmsAccessToken) {
            this.cmsAccessToken = cmsAccessToken;
        }

        public void setOnlineTestType(int onlineTestType) {
            this.onlineTestType = onlineTestType;
        }

        public void setIsNative(Integer isNative) {
            this.isNative = isNative;
        }
    }
}

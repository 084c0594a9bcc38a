/*
 * Parses a response whose "data" object holds a heading, a subheading, a list of Category entries
 * and a deeplink. The nested CategoryResponse is also the "data" type of
 * CategoryPostResponseModel, so changing its fields changes how both responses are read.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CategoryResponse categoryResponse;

    public CategoryResponse getCategoryResponse() {
        return categoryResponse;
    }

    public void setCategoryResponse(CategoryResponse categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    /**
     * Static, so CategoryPostResponseModel can refer to it as
     * CategoryResponseModel.CategoryResponse without an enclosing instance.
     */
    public static class CategoryResponse {

        @Expose
        @SerializedName("heading")
        public String heading;

        @Expose
        @SerializedName("subHeading")
        public String subHeading;

        /**
         * A missing "categories" key leaves this null rather than empty, so code iterating it has
         * to check for null first.
         */
        @Expose
        @SerializedName("categories")
        public ArrayList<Category> categories;

        @Expose
        @SerializedName("deeplink")
        public DeeplinkModel deeplink;

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public void setSubHeading(String subHeading) {
            this.subHeading = subHeading;
        }

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(DeeplinkModel deeplink) {
            this.deeplink = deeplink;
        }
    }
}

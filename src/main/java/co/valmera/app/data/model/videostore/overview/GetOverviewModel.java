/*
 * Maps a course overview response: "data" becomes OverViewModel, whose single "course" key holds
 * an OverViewCourseModel. That course model gathers id, name, description, category list, price
 * and discount, purchase and like flags, a batch code and a shared permissions object typed from
 * UpdateCourseModel. Fields and getters are interleaved, but Gson matches each field by its
 * @SerializedName key, so declaration order has no effect on parsing.
 */
package co.valmera.app.data.model.videostore.overview;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetOverviewModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public OverViewModel overviewModel;

    public OverViewModel getOverviewModel() {
        return overviewModel;
    }

    public void setOverviewModel(OverViewModel overviewModel) {
        this.overviewModel = overviewModel;
    }

    public static class OverViewModel {

        @Expose
        @SerializedName("course")
        public OverViewCourseModel course;

        public OverViewCourseModel getCourse() {
            return course;
        }
    }

    public static class OverViewCourseModel {

        /**
         * Integer, so the id is null rather than 0 when the key is missing. Unboxing getId()
         * without a check throws.
         */
        @Expose
        @SerializedName("id")
        public Integer id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("categories")
        public ArrayList<CategoryResponseModel.CategoryResponse> categories;

        public Integer getId() {
            return id;
        }

        /**
         * price and discount are long here, unlike the float pair in CourseBaseModel. A fractional
         * JSON value such as 499.5 therefore fails to parse instead of being kept.
         */
        @Expose
        @SerializedName("price")
        public long price;

        @Expose
        @SerializedName("discount")
        public long discount;

        /**
         * Numeric flags that read as 0 when absent. Their getters return the raw int.
         */
        @Expose
        @SerializedName("isPurchased")
        public int isPurchased;

        @Expose
        @SerializedName("isLiked")
        public int isLiked;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<CategoryResponseModel.CategoryResponse> getCategories() {
            return categories;
        }

        public long getPrice() {
            return price;
        }

        public long getDiscount() {
            return discount;
        }

        public int getIsPurchased() {
            return isPurchased;
        }

        public int getIsLiked() {
            return isLiked;
        }

        @Expose
        @SerializedName("batchCode")
        public String batchCode;

        /**
         * The type comes from UpdateCourseModel, so this response shares its permission shape with
         * that model.
         */
        @Expose
        @SerializedName("sharedPermissions")
        public UpdateCourseModel.SharedPermissions sharedPermissions;

        public UpdateCourseModel.SharedPermissions getSharedPermissions() {
            return sharedPermissions;
        }
    }

    /**
     * Pairs a key with a display name, both raw strings.
     */
    public static class States {

        @Expose
        @SerializedName("key")
        public String key;

        @Expose
        @SerializedName("name")
        public String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

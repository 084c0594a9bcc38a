/*
 * Parses a response whose "data" object holds a "categories" array, building each element as a
 * CategoryResponseModel.CategoryResponse inside the nested CategoriesData holder.
 */
package co.valmera.app.data.model.videostore.categories;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCategoriesModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CategoriesData data;

    public CategoriesData getData() {
        return data;
    }

    public void setData(CategoriesData data) {
        this.data = data;
    }

    /**
     * data is null when its key is missing, and categories is null when the array is missing;
     * reaching the first category needs both checks.
     */
    public static class CategoriesData {

        @Expose
        @SerializedName("categories")
        public ArrayList<CategoryResponseModel.CategoryResponse> categories;

        public ArrayList<CategoryResponseModel.CategoryResponse> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<CategoryResponseModel.CategoryResponse> categories) {
            this.categories = categories;
        }
    }
}

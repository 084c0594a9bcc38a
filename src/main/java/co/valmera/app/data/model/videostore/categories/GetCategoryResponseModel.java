/*
 * Parses a response whose "data" object holds a "categories" array of Category entries, each a
 * name plus a DeeplinkModel, wrapped in the CategoryList holder. It uses the same JSON key layout
 * as GetCategoriesModel but maps each element to a different, smaller type.
 */
package co.valmera.app.data.model.videostore.categories;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCategoryResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CategoryList categoryList;

    public CategoryList getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(CategoryList categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryList {

        @Expose
        @SerializedName("categories")
        public ArrayList<Category> categories;

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }
    }

    /**
     * Only name has a setter. deeplink is filled by Gson and has a getter alone, staying null when
     * its key is absent.
     */
    public static class Category {

        @Expose
        @SerializedName("name")
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Expose
        @SerializedName("deeplink")
        public DeeplinkModel deeplink;

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }
    }
}

/*
 * Defines the CategoryResponse shape (an Integer id, a name and a list of NameId subcategories)
 * inside a class that adds no fields to the shared base response. GetCategoriesModel parses its
 * category list into this nested type.
 */
package co.valmera.app.data.model.videostore.categories;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponseModel extends BaseResponseModel {

    public static class CategoryResponse {

        @Expose
        @SerializedName("id")
        public Integer id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("subCat")
        public ArrayList<NameId> subCat;

        public boolean isSelected;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<NameId> getSubCat() {
            return subCat;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubCat(ArrayList<NameId> subCat) {
            this.subCat = subCat;
        }
    }
}

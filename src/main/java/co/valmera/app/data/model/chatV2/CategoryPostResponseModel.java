/*
 * Parses the "data" object of a response into the same CategoryResponse type used by
 * CategoryResponseModel, so both responses share heading, subHeading, categories and deeplink
 * handling.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryPostResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CategoryResponseModel.CategoryResponse categoryResponse;

    public CategoryResponseModel.CategoryResponse getCategoryResponse() {
        return categoryResponse;
    }

    public void setCategoryResponse(CategoryResponseModel.CategoryResponse categoryResponse) {
        this.categoryResponse = categoryResponse;
    }
}

/*
 * Wraps the list of FeeStructure objects found under the JSON key data in a BaseResponseModel
 * response; the list is null when data is missing and empty when data is an empty array.
 */
package co.valmera.app.data.model.payments.structure;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeeStructureModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<FeeStructure> structures;

    public ArrayList<FeeStructure> getStructures() {
        return structures;
    }

    public void setStructures(ArrayList<FeeStructure> structures) {
        this.structures = structures;
    }
}

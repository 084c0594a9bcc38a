/*
 * Gson-mapped student entry with a name, id and image URL; any key missing from the JSON keeps its
 * default of empty string or -1.
 */
package co.valmera.app.data.model.homework

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BatchStudentList {

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("id")
    @Expose
    var id: Int? = -1

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = ""
}

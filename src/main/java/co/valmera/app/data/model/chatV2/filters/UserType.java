/*
 * Serializable id and name pair used as one filter entry; name has no accessor and is read through
 * the public field.
 */
package co.valmera.app.data.model.chatV2.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserType implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * A single name and int value pair that Gson reads from the "name" and "value" keys, with plain
 * accessors; name stays null and value stays 0 when its key is absent.
 */
package co.valmera.app.data.model.batch.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchCoownerSettingsModel {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("value")
    public int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

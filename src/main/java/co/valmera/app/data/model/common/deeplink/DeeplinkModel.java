/*
 * Holds a deep-link target: a screen name, three optional string params and a free-form JSON
 * object of variables. Gson fills it from JSON, and Parcelable lets it travel in Intents; because
 * a JsonObject cannot go into a Parcel directly, writeToParcel stores variables as JSON text and
 * the Parcel constructor parses it back. Both sides must handle the five values in the same order.
 */
package co.valmera.app.data.model.common.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeeplinkModel implements Parcelable {

    @Expose
    @SerializedName("screen")
    public String screen;

    @Expose
    @SerializedName("paramOne")
    public String paramOne;

    @Expose
    @SerializedName("paramTwo")
    public String paramTwo;

    @Expose
    @SerializedName("paramThree")
    public String paramThree;

    @Expose
    @SerializedName("variables")
    public JsonObject variables;

    public DeeplinkModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: screen, the three params, then the variables
     * text; swapping any pair would shift every later field.
     */
    protected DeeplinkModel(Parcel in) {
        screen = in.readString();
        paramOne = in.readString();
        paramTwo = in.readString();
        paramThree = in.readString();
        String variablesJson = in.readString();
        // A null string means variables was null when written; otherwise the text is parsed back
        // into a JsonObject, so {"a":1} becomes an object with key a.
        variables = variablesJson == null ? null : new JsonParser().parse(variablesJson).getAsJsonObject();
    }

    public static final Creator<DeeplinkModel> CREATOR = new Creator<DeeplinkModel>() {
        @Override
        public DeeplinkModel createFromParcel(Parcel in) {
            return new DeeplinkModel(in);
        }

        @Override
        public DeeplinkModel[] newArray(int size) {
            return new DeeplinkModel[size];
        }
    };

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getParamOne() {
        return paramOne;
    }

    public void setParamOne(String paramOne) {
        this.paramOne = paramOne;
    }

    public String getParamTwo() {
        return paramTwo;
    }

    public void setParamTwo(String paramTwo) {
        this.paramTwo = paramTwo;
    }

    public String getParamThree() {
        return paramThree;
    }

    public void setParamThree(String paramThree) {
        this.paramThree = paramThree;
    }

    public JsonObject getVariables() {
        return variables;
    }

    public void setVariables(JsonObject variables) {
        this.variables = variables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screen);
        dest.writeString(paramOne);
        dest.writeString(paramTwo);
        dest.writeString(paramThree);
        // Writes null instead of text when there are no variables, which the reading constructor
        // checks for.
        dest.writeString(variables == null ? null : variables.toString());
    }
}

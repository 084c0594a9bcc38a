/*
 * One country entry with a name, ISO code, flag and header flag, each read by Gson from its
 * annotated key.
 */
package co.valmera.app.data.model.signups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryResponse {

    @Expose
    @SerializedName("countryname")
    public String countryname;

    @Expose
    @SerializedName("countryISO")
    public String countryISO;

    @Expose
    @SerializedName("countryFlag")
    public String countryFlag;

    /**
     * Gson reads this boolean from true or false; a JSON number such as 1 fails to parse, and a
     * missing key gives false. The accessors are isHeader and setHeader, which Gson does not use,
     * since it works on the field.
     */
    @Expose
    @SerializedName("isHeader")
    public boolean isHeader;

    public String getCountryname() {
        return countryname;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }
}

/*
 * Supplies a fixed SDK version string and tests exact equality against it.
 */
package survey.core;

public class SdkVersion {

    public boolean isVersion(String version) {
        return getVersion().equals(version);
    }

    public String getVersion() {
        return "1.0.17";
    }
}

/*
 * Declares one callback that receives an organization code and a version code.
 */
package app.home;

public interface ForceUpdateCallback {
    void onVersionCheck(String orgCode,String versionCode);
}

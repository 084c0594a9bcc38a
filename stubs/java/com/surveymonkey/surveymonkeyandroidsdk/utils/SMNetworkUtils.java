// Stand-in for the SurveyMonkey Android SDK (not served here): only the members this app calls. A survey's page
// is read from the app's API setting (valmera.api.url, the backend stand-in) under r/<hash>, not from SurveyMonkey.
package com.surveymonkey.surveymonkeyandroidsdk.utils;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

public class SMNetworkUtils {

    public static String buildURL(String surveyHash, JSONObject customVariables) {
        Uri.Builder builder = Uri.parse(System.getProperty("valmera.api.url", "http://localhost:8080/")).buildUpon()
                .appendPath("r").appendPath(surveyHash);
        if (customVariables != null) {
            Iterator<String> keys = customVariables.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.appendQueryParameter(key, customVariables.optString(key));
            }
        }
        return builder.build().toString();
    }
}

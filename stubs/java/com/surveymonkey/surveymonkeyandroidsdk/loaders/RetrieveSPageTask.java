// Stand-in for the SurveyMonkey Android SDK (not served here): only the members this app calls. No survey page is ever retrieved.
package com.surveymonkey.surveymonkeyandroidsdk.loaders;

import android.os.AsyncTask;

import org.json.JSONObject;

public class RetrieveSPageTask extends AsyncTask<String, Void, JSONObject> {

    @Override
    protected JSONObject doInBackground(String... urls) {
        return null;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
    }
}

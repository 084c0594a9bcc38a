// Stand-in for the SurveyMonkey Android SDK (not served here): only the members this app calls. The fragment keeps the page it is given and draws nothing.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SMFeedbackFragment extends Fragment {

    public static SMFeedbackFragment newInstance(String url, String html, boolean displayHeader) {
        SMFeedbackFragment fragment = new SMFeedbackFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("html", html);
        args.putBoolean("displayHeader", displayHeader);
        fragment.setArguments(args);
        return fragment;
    }
}

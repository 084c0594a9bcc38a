// Stand-in for the SurveyMonkey Android SDK (not served here): only the members this app calls. The fragment shows the
// survey page it is given (its html) in a WebView.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.loadDataWithBaseURL(getArguments().getString("url"), getArguments().getString("html"), "text/html", "utf-8", null);
        return webView;
    }
}

package co.valmera.app.ui.common.surveymonkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment;
import com.surveymonkey.surveymonkeyandroidsdk.loaders.RetrieveSPageTask;
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMNetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class SMSurveyActivity extends BaseActivity {

    @Inject
    public MvpView<MvpView2> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsurvey);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        if (savedInstanceState == null && ValmeraApplication.feedbackFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ValmeraApplication.feedbackFragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public static void show(Activity activity, MvpView<?> presenter, String surveyHash, String screen) {
        String surveyUrl = SMNetworkUtils.buildURL(surveyHash, buildSurveyUserData(presenter));
        new RetrieveSPageTask() {
            @Override
            protected void onPostExecute(JSONObject result) {
                try {
                    if (result != null && !result.getJSONObject("survey_status").getBoolean("collector_closed")) {
                        ValmeraApplication.feedbackFragment = SMFeedbackFragment.newInstance(surveyUrl, result.getString("html"), true);
                        activity.startActivity(new Intent(activity, SMSurveyActivity.class)
                                .putExtra("PARAM_SURVEY_MONKEY_HASH", surveyHash)
                                .putExtra("PARAM_SURVEY_MONKEY_SCREEN", screen));
                    } else {
                        ValmeraApplication.feedbackFragment = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute(surveyUrl);
    }

    public static JSONObject buildSurveyUserData(MvpView<?> presenter) {
        JSONObject data = new JSONObject();
        try {
            UserBaseModel user = presenter.getUser();
            data.put("userId", String.valueOf(user.getId()));
            data.put("email", String.valueOf(user.getEmail()));
            data.put("userType", user.getType() == 1 ? "STUDENT" : user.getType() == 2 ? "PARENT" : "TUTOR");
            OrganizationDetails organization = presenter.getOrganization();
            data.put("orgCode", organization.getOrgCode());
            data.put("orgId", String.valueOf(organization.getOrgId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}

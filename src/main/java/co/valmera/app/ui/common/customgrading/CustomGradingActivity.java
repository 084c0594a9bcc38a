/*
 * Lets the user edit the minimum and maximum percentage for each grade and saves the whole table
 * through the injected presenter. Each fetched grade gets one inflated row, kept in gradeRows at
 * the same index as its grade in grades. Saving walks both lists together, checks each band,
 * writes the values back into the grade and sends all bands as one JSON body. A confirmed save
 * shows a toast and closes the screen.
 */
package co.valmera.app.ui.common.customgrading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.gradingSetting.GradingSetting;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.grading.a.GradingPresenter;
import app.di.grading.a.GradingView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class CustomGradingActivity extends BaseActivity implements GradingView {

    @Inject
    public GradingPresenter<GradingView> presenter;

    public LinearLayout ll_grades;
    /**
     * grades and gradeRows stay index-aligned: showGrades fills both in one loop, and
     * onSaveClicked reads row i for grade i.
     */
    public final ArrayList<GradingSetting.Grade> grades = new ArrayList<>();
    public final ArrayList<View> gradeRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_grading);
        setTitle(R.string.custom_grading);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_grades = findViewById(R.id.ll_grades);
        findViewById(R.id.btn_save).setOnClickListener(v -> onSaveClicked());
        presenter.fetchGrades();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showGrades(GradingSetting gradeResponse) {
        // Models, rows and views are cleared together so a refetch leaves no stale or misaligned
        // rows. A null grade list leaves the screen empty.
        grades.clear();
        gradeRows.clear();
        ll_grades.removeAllViews();
        if (gradeResponse.getGrades() == null) return;
        grades.addAll(gradeResponse.getGrades());
        for (GradingSetting.Grade grade : grades) {
            View row = getLayoutInflater().inflate(R.layout.item_grade_band, ll_grades, false);
            ((TextView) row.findViewById(R.id.tv_grade)).setText(grade.getGrade());
            ((EditText) row.findViewById(R.id.et_min)).setText(String.valueOf(grade.getMinPercentage()));
            ((EditText) row.findViewById(R.id.et_max)).setText(String.valueOf(grade.getMaxPercentage()));
            gradeRows.add(row);
            ll_grades.addView(row);
        }
    }

    public final void onSaveClicked() {
        JsonArray array = new JsonArray();
        for (int i = 0; i < grades.size(); i++) {
            String min = ((EditText) gradeRows.get(i).findViewById(R.id.et_min)).getText().toString().trim();
            String max = ((EditText) gradeRows.get(i).findViewById(R.id.et_max)).getText().toString().trim();
            // A band is rejected when either field is empty or min exceeds max; for example, min
            // 60 with max 50 fails, while 50 and 50 pass. The first bad row stops the save and
            // nothing is sent, though the rows before it have already been written into their
            // grades.
            if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max) || Integer.parseInt(min) > Integer.parseInt(max)) {
                showErrorRes(R.string.invalid_grade_band);
                return;
            }
            GradingSetting.Grade grade = grades.get(i);
            grade.setMinPercentage(Integer.parseInt(min));
            grade.setMaxPercentage(Integer.parseInt(max));
            JsonObject item = new JsonObject();
            item.addProperty("grade", grade.getGrade());
            item.addProperty("minPercentage", grade.getMinPercentage());
            item.addProperty("maxPercentage", grade.getMaxPercentage());
            array.add(item);
        }
        // Body shape: a grades array of objects, each with grade, minPercentage and maxPercentage.
        JsonObject body = new JsonObject();
        body.add("grades", array);
        presenter.updateGrades(body);
    }

    @Override
    public void showUpdateSuccess() {
        showToast(getString(R.string.grades_saved));
        finish();
    }
}

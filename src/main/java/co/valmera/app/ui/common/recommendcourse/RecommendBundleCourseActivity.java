/*
 * Lets the user pick recommended bundle courses for one course and returns the picked ids to the
 * caller. newIntent stores the course id. onCreate injects the presenter, sets up a list whose
 * adapter reports selection changes back here, and asks the presenter for the bundles, which
 * arrive through showBundles. Each selection change replaces selectedIds and updates a count
 * label, and the Done button returns the current ids as an activity result under
 * PARAM_SELECTED_IDS.
 */
package co.valmera.app.ui.common.recommendcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.bundle.recommend.adapter.BundleCourseAdapter;
import app.ui.feature.recommend.RecommendMvpPresenter;
import app.ui.feature.recommend.RecommendMvpView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

public class RecommendBundleCourseActivity extends BaseActivity implements RecommendMvpView, BundleCourseAdapter.SelectionListener {

    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    public static final String PARAM_SELECTED_IDS = "PARAM_SELECTED_IDS";

    @Inject
    public RecommendMvpPresenter<RecommendMvpView> presenter;

    public BundleCourseAdapter adapter;
    public TextView tvSelected;
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * Callers start the screen with this so the course id sits under PARAM_COURSE_ID, the key
     * onCreate reads.
     */
    public static Intent newIntent(Context context, int courseId) {
        return new Intent(context, RecommendBundleCourseActivity.class).putExtra(PARAM_COURSE_ID, courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_bundle_course);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // The adapter starts with null as its second argument and gets its data later through
        // showBundles.
        adapter = new BundleCourseAdapter(this, null);
        RecyclerView recyclerView = findViewById(R.id.rv_courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        tvSelected = findViewById(R.id.selectedCount);
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Returns whatever selection is current. If nothing was ever selected, this is the
            // empty list the field starts with, still sent with RESULT_OK.
            setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(PARAM_SELECTED_IDS, selectedIds));
            finish();
        });

        // A missing extra yields -1, which is passed to the presenter unchanged.
        presenter.fetchRecommendedBundles(getIntent().getIntExtra(PARAM_COURSE_ID, -1));
    }

    @Override
    public void showBundles(BaseBundleModel bundleModel) {
        adapter.setBundleModel(bundleModel);
    }

    @Override
    public void onSelectionChanged(HashSet<Integer> selectedIds) {
        // The set is copied into a new list each time, so the result holds a snapshot. The ids
        // come in the set's iteration order, not the order the user picked them.
        this.selectedIds = new ArrayList<>(selectedIds);
        // The label shows the set's size. For example, picking three courses and then unpicking
        // one shows a count of 2.
        tvSelected.setText(getString(R.string.courses_selected, selectedIds.size()));
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}

/*
 * Shows the resell permission list passed in by the caller, lets the user edit it in a list, and
 * sends the edited list to the presenter when Save is tapped. The adapter owns the working copy of
 * the list: clicks change it in place, and only the save click and the status callback read it
 * back. When the presenter reports the status updated, the same list is returned to the caller
 * under the key it was sent with, and the screen closes. Injection must finish before attachView,
 * and the presenter is stopped in onDestroy.
 */
package co.valmera.app.ui.common.videostore.batchdetail.overview.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.batchdetail.online.OnlineOverviewView2;
import app.ui.batchdetail.online.ResellPermissionPresenter;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel;
import co.valmera.app.ui.base.BaseActivity;

import coupons.ui.CourseResellAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class CourseResellPermissionsActivity extends BaseActivity implements OnlineOverviewView2, CourseResellAdapter.CourseResellListener {

    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    public static final String PARAM_SHARED_PERM = "PARAM_SHARED_PERM";

    @Inject
    public ResellPermissionPresenter<OnlineOverviewView2> presenter;

    public CourseResellAdapter adapter;
    public int courseId;

    /**
     * The course id and permission list travel as extras; PARAM_SHARED_PERM is also the key of the
     * returned list, so the caller reads the result with the same key.
     */
    public static Intent newIntent(Context context, int courseId, ArrayList<ResellPermissionModel> permissions) {
        return new Intent(context, CourseResellPermissionsActivity.class)
                .putExtra(PARAM_COURSE_ID, courseId)
                .putParcelableArrayListExtra(PARAM_SHARED_PERM, permissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_resell_permissions);
        // Fills the presenter field, so it has to run before attachView and any presenter call
        // below.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // A missing extra gives -1, which is still sent on save.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, -1);
        ArrayList<ResellPermissionModel> permissions = getIntent().getParcelableArrayListExtra(PARAM_SHARED_PERM);
        // A missing list becomes an empty one, so the adapter always has a list to show and
        // return.
        adapter = new CourseResellAdapter(this, permissions != null ? permissions : new ArrayList<>(), this, 1, getLayoutInflater());
        RecyclerView recyclerView = findViewById(R.id.rv_course_permissions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Save submits whatever the adapter holds at that moment, including every edit made in the
        // list.
        findViewById(R.id.btnSave).setOnClickListener(v -> presenter.onResellPermissionsFetched(courseId, adapter.getPermissionList()));
    }

    /**
     * Left empty because edits are only read from the adapter at save time.
     */
    @Override
    public void onPermissionChanged(ResellPermissionModel permission) {
    }

    @Override
    public void onStatusUpdated() {
        // The returned list is the adapter's edited list, not the list received in the intent.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_SHARED_PERM, adapter.getPermissionList()));
        finish();
    }

    @Override
    public void onCourseDeleted() {
    }

    @Override
    public void showBatchTabs(BatchTabsOrderSettings batchTabsOrderSettings) {
    }

    @Override
    public void showBatchTabOrder(BatchTabsOrderSettings it) {
    }

    @Override
    public void showSurveyHash(String surveyHash) {
    }

    @Override
    public void onOrderCreated(String orderId) {
    }

    @Override
    public void onPurchaseSuccess() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }
}

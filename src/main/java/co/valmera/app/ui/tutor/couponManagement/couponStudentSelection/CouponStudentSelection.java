package co.valmera.app.ui.tutor.couponManagement.couponStudentSelection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.coupon.CouponCreateModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.coupon.student.presenter.CouponCreateView;
import app.coupon.student.presenter.CouponStudentView;
import app.coupon.student.presenter.StudentListResponse;
import app.coupon.student.presenter.StudentSelectionAdapter;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.genericfilters.ChatContactItem;
import app.injection.genericfilters.FilterModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;

import javax.inject.Inject;

import kotlin.Unit;

public class CouponStudentSelection extends BaseActivity implements CouponStudentView, StudentSelectionAdapter.SelectionListener {

    @Inject
    public CouponCreateView<CouponStudentView> coursesCountText;

    public EditText et_search;
    public LinearLayout filters_layout;
    public TextView selectdeselectStudent;
    public TextView selectedCount;
    public RecyclerView rv_select_students;
    public TextView btn_students_done;
    public StudentSelectionAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String couponCode;
    public CouponCreateModel couponModel;
    public boolean allSelected;
    public final LinkedHashSet<String> selectedStudents = new LinkedHashSet<>();
    public final HashMap<String, LinkedHashSet<Integer>> selectedFilters = new HashMap<>();
    public HashMap<String, String> selectedFilterMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_student_selection);
        setTitle(R.string.coupon_select_students);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        coursesCountText.attachView(this);

        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);
        couponModel = new Gson().fromJson(getIntent().getStringExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL), CouponCreateModel.class);

        et_search = findViewById(R.id.et_search);
        filters_layout = findViewById(R.id.filters_layout);
        selectdeselectStudent = findViewById(R.id.selectdeselectStudent);
        selectedCount = findViewById(R.id.selectedCount);
        rv_select_students = findViewById(R.id.rv_select_students);
        btn_students_done = findViewById(R.id.btn_students_done);

        adapter = new StudentSelectionAdapter(this, unit -> {
            showToast(adapter.getSelectedName() + ": " + TextUtils.join(", ", adapter.getBatchNames()));
            return Unit.INSTANCE;
        });
        layoutManager = new LinearLayoutManager(this);
        rv_select_students.setLayoutManager(layoutManager);
        rv_select_students.setAdapter(adapter);
        rv_select_students.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!coursesCountText.isLoading() && coursesCountText.isFetching()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    loadStudents(false);
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            loadStudents(true);
            return true;
        });
        selectdeselectStudent.setOnClickListener(v -> onSelectAllClicked());
        btn_students_done.setOnClickListener(v -> onDoneClicked());

        coursesCountText.hideProgress();
        loadStudents(true);
    }

    @Override
    protected void onDestroy() {
        coursesCountText.onStop();
        super.onDestroy();
    }

    public void loadStudents(boolean refresh) {
        String search = et_search.getText().toString().trim();
        coursesCountText.onStudentsSaved(refresh, TextUtils.isEmpty(search) ? null : search, selectedFilterMap);
    }

    public void onSelectAllClicked() {
        allSelected = !allSelected;
        if (allSelected) adapter.selectAll();
        else adapter.deselectAll();
        selectedStudents.clear();
        showSelectedCount();
    }

    public void onDoneClicked() {
        couponModel.setIsApplicableToAllStudents(allSelected ? 1 : 0);
        coursesCountText.onCouponCreated(couponModel, true);
    }

    public final void showSelectedCount() {
        selectedCount.setText(allSelected ? getString(R.string.coupon_all_selected)
                : getString(R.string.coupon_selected_count, selectedStudents.size()));
    }

    public final JsonArray buildAppliedFilters() {
        JsonArray applied = new JsonArray();
        for (String key : selectedFilterMap.keySet()) {
            JsonObject filter = new JsonObject();
            filter.addProperty("key", key);
            filter.addProperty("value", selectedFilterMap.get(key));
            applied.add(filter);
        }
        if (!allSelected && !selectedStudents.isEmpty()) {
            JsonObject users = new JsonObject();
            users.addProperty("key", "userId");
            users.addProperty("value", "[" + TextUtils.join(",", selectedStudents) + "]");
            applied.add(users);
        }
        return applied;
    }

    @Override
    public void showStudents(boolean reset, StudentListResponse response) {
        if (reset) adapter.setItems(response.getData().getList());
        else adapter.addItems(response.getData().getList());
    }

    @Override
    public void showFilters(ChatContactItem model) {
        filters_layout.removeAllViews();
        if (model == null || model.getData() == null) return;
        for (FilterModel filter : model.getData()) {
            if (filter.getOptions() == null) continue;
            for (NameId option : filter.getOptions()) {
                CheckBox box = new CheckBox(this);
                box.setText(option.name);
                box.setOnCheckedChangeListener((button, checked) -> onFilterChecked(filter.getReturnKey(), option.id, checked));
                filters_layout.addView(box);
            }
        }
    }

    public void onFilterChecked(String returnKey, int id, boolean checked) {
        LinkedHashSet<Integer> ids = selectedFilters.get(returnKey);
        if (ids == null) selectedFilters.put(returnKey, ids = new LinkedHashSet<>());
        if (checked) ids.add(id);
        else ids.remove(id);
        if (ids.isEmpty()) selectedFilterMap.remove(returnKey);
        else selectedFilterMap.put(returnKey, "[" + TextUtils.join(",", ids) + "]");
        loadStudents(true);
    }

    @Override
    public void showCoupon(CouponBaseModel model) {
        coursesCountText.showError(buildAppliedFilters(), couponCode);
    }

    @Override
    public void showCouponDetails(CouponBaseModel model) {
        startActivity(new Intent(this, CouponStudentDetails.class).putExtra(CouponDetails.PARAM_COUPON_CODE, couponCode));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onStudentSelected(String userId) {
        selectedStudents.add(userId);
        showSelectedCount();
    }

    @Override
    public void onStudentDeselected(String userId) {
        selectedStudents.remove(userId);
        showSelectedCount();
    }

    @Override
    public void onCountChanged(int selectedCount) {
    }
}

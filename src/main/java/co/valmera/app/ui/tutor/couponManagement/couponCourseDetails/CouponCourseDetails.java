package co.valmera.app.ui.tutor.couponManagement.couponCourseDetails;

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
import co.valmera.app.data.model.videostore.course.CourseBaseModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.coupon.courses.CouponCourseView;
import app.coupon.courses.CouponView;
import app.coupon.courses.CourseSelectionAdapter;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.genericfilters.ChatContactItem;
import app.injection.genericfilters.FilterModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class CouponCourseDetails extends BaseActivity implements CouponView, CourseSelectionAdapter.CourseSelectionListener {

    @Inject
    public CouponCourseView<CouponView> presenter;

    public EditText et_search;
    public LinearLayout filters_layout;
    public TextView tvSelectUnselectAll;
    public TextView selectedCount;
    public RecyclerView rvCourses;
    public TextView btn_apply;
    public CourseSelectionAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String couponCode;
    public CouponCreateModel couponModel;
    public boolean allSelected;
    public final LinkedHashSet<String> selectedCourses = new LinkedHashSet<>();
    public final HashMap<String, LinkedHashSet<Integer>> selectedFilters = new HashMap<>();
    public HashMap<String, String> selectedFilterMap = new HashMap<>();
    public HashMap<String, String> selectedSortMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_course_details);
        setTitle(R.string.coupon_select_courses);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);
        couponModel = new Gson().fromJson(getIntent().getStringExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL), CouponCreateModel.class);

        et_search = findViewById(R.id.et_search);
        filters_layout = findViewById(R.id.filters_layout);
        tvSelectUnselectAll = findViewById(R.id.tvSelectUnselectAll);
        selectedCount = findViewById(R.id.selectedCount);
        rvCourses = findViewById(R.id.rvCourses);
        btn_apply = findViewById(R.id.btn_apply);

        adapter = new CourseSelectionAdapter(this, new ArrayList<>(), this);
        adapter.setSelectionMode(true);
        layoutManager = new LinearLayoutManager(this);
        rvCourses.setLayoutManager(layoutManager);
        rvCourses.setAdapter(adapter);
        rvCourses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!presenter.isSelectionEnabled() && presenter.isCourseApplicable()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    loadCourses(false);
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            loadCourses(true);
            return true;
        });
        tvSelectUnselectAll.setOnClickListener(v -> onSelectAllClicked());
        btn_apply.setOnClickListener(v -> onApplyClicked());

        presenter.showCount(1);
        loadCourses(true);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void loadCourses(boolean refresh) {
        presenter.showCourseList(refresh, et_search.getText().toString(), selectedFilterMap, selectedSortMap, null);
    }

    public void onSelectAllClicked() {
        allSelected = !allSelected;
        if (allSelected) adapter.selectAll();
        else adapter.deselectAll();
        selectedCourses.clear();
        showSelectedCount();
    }

    public void onApplyClicked() {
        couponModel.setIsApplicableToAllCourses(allSelected ? 1 : 0);
        presenter.showCouponCreated(couponModel, true);
    }

    public final void showSelectedCount() {
        selectedCount.setText(allSelected ? getString(R.string.coupon_all_selected)
                : getString(R.string.coupon_selected_count, selectedCourses.size()));
    }

    public final JsonArray buildAppliedFilters() {
        JsonArray applied = new JsonArray();
        for (String key : selectedFilterMap.keySet()) {
            JsonObject filter = new JsonObject();
            filter.addProperty("key", key);
            filter.addProperty("value", selectedFilterMap.get(key));
            applied.add(filter);
        }
        if (!allSelected && !selectedCourses.isEmpty()) {
            JsonObject courses = new JsonObject();
            courses.addProperty("key", "courseId");
            courses.addProperty("value", "[" + TextUtils.join(",", selectedCourses) + "]");
            applied.add(courses);
        }
        return applied;
    }

    @Override
    public void showFilters(ChatContactItem genericFiltersModel) {
        filters_layout.removeAllViews();
        if (genericFiltersModel == null || genericFiltersModel.getData() == null) return;
        for (FilterModel filter : genericFiltersModel.getData()) {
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
        loadCourses(true);
    }

    @Override
    public void showCourses(boolean isRefresh, CourseListModel courseListModel) {
        ArrayList<CourseBaseModel> courses = courseListModel.getCourseList() != null ? courseListModel.getCourseList().getCourses() : null;
        if (isRefresh) adapter.setCourses(courses != null ? courses : new ArrayList<>());
        else adapter.addCourses(courses);
    }

    @Override
    public void showCouponSaved(CouponBaseModel couponCreateModel) {
        presenter.showCouponResult(buildAppliedFilters(), couponCode);
    }

    @Override
    public void showCouponApplied(CouponBaseModel couponCreateModel) {
        startActivity(new Intent(this, CouponSelectedCourses.class)
                .putExtra(CouponDetails.PARAM_COUPON_CODE, couponCode)
                .putExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL, new Gson().toJson(couponModel)));
    }

    @Override
    public void applyButton(String message) {
        showToast(message);
    }

    @Override
    public void onCourseClicked(CourseBaseModel course) {
    }

    @Override
    public void onCourseUnchecked(String courseId) {
        selectedCourses.remove(courseId);
        showSelectedCount();
    }

    @Override
    public void onCourseChecked(String courseId) {
        selectedCourses.add(courseId);
        showSelectedCount();
    }
}

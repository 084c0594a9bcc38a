/*
 * Searchable, filterable and paged course list. The request has three parts: queryMap holds fixed
 * parameters from the intent, filterQueryMap holds the user's choices from the filter sheet and
 * the category chips, and searchQuery holds the search box text. Any change calls fetchCourses,
 * which asks the presenter for a fresh first page. Scrolling to the end asks for the next page,
 * and showCourses then clears or appends. Filters are fetched once and kept in filters, and a
 * RESULT_OK from the course detail screen reloads the list.
 */
package co.valmera.app.ui.common.videostore.courseListing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.list.CategoryAdapter;
import app.course.list.CourseListMvpPresenter;
import app.course.list.CourseListMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.coursepresenter.CourseAdapter;
import app.injection.genericfilters.ChatContactItem;
import app.injection.genericfilters.FilterModel;
import app.injection.genericfilters.GenericFiltersBottomSheet;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel.CategoryResponse;
import co.valmera.app.data.model.videostore.course.CourseBaseModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class CourseListingActivity extends BaseActivity implements CourseListMvpView,
        CourseAdapter.OnCourseClickListener, CategoryAdapter.OnCategoryClickListener,
        GenericFiltersBottomSheet.FiltersApplyListener {

    /**
     * Matches the result of the course detail screen started in onCourseClick.
     */
    public static final int REQUEST_COURSE = 1241;

    @Inject
    public CourseListMvpPresenter<CourseListMvpView> presenter;

    public EditText et_search;
    public RecyclerView rv_categories;
    public RecyclerView rv_courses;
    public View ll_no_content;
    public CourseAdapter courseAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Stays null until the presenter calls showFilters, and the sheet won't open before then.
     */
    public ChatContactItem filters;

    /**
     * Set only in onCreate from the intent, then sent unchanged with every request.
     */
    public final HashMap<String, String> queryMap = new HashMap<>();
    /**
     * Changed by the filter sheet and the category taps. A key is removed when nothing is selected
     * for it.
     */
    public final HashMap<String, String> filterQueryMap = new HashMap<>();
    /**
     * Stays null until the first edit of the search box.
     */
    public String searchQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_listing);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_search = findViewById(R.id.et_search);
        rv_categories = findViewById(R.id.rv_categories);
        rv_courses = findViewById(R.id.rv_courses);
        ll_no_content = findViewById(R.id.ll_no_content);
        findViewById(R.id.iv_filter).setOnClickListener(v -> showFiltersSheet());

        courseAdapter = new CourseAdapter(this, new ArrayList<>(), this);
        rv_courses.setLayoutManager(new LinearLayoutManager(this));
        rv_courses.setAdapter(courseAdapter);
        categoryAdapter = new CategoryAdapter(new ArrayList<>());
        categoryAdapter.setListener(this);
        rv_categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_categories.setAdapter(categoryAdapter);

        String categoryName = getIntent().getStringExtra("PARAM_TAB_CATEGORY_NAME");
        if (!TextUtils.isEmpty(categoryName)) setTitle(categoryName);
        String tabCategoryId = getIntent().getStringExtra("PARAM_TAB_CATEGORY_ID");
        // Kept as a string here but parsed as an int for fetchFilters below, so it has to be
        // numeric.
        if (!TextUtils.isEmpty(tabCategoryId)) queryMap.put("tabCategoryId", tabCategoryId);
        String queryParams = getIntent().getStringExtra("PARAM_QUERY_PARAM");
        if (!TextUtils.isEmpty(queryParams)) {
            // For example, "a=1&b=x=y" gives a→1 and b→"x=y", because the split limit of 2 keeps
            // later '=' signs. A pair with no '=', such as "c", is skipped, and a repeated key,
            // including tabCategoryId, overwrites the earlier value.
            for (String pair : queryParams.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) queryMap.put(keyValue[0], keyValue[1]);
            }
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a fresh first-page fetch.
                searchQuery = s.toString();
                fetchCourses();
            }
        });
        rv_courses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Asks for the next page once the last row is visible. For example, with 20 rows
                // the last visible position 19 gives 19 + 1 == 20. The isLoading and hasMore
                // checks stop duplicate requests while a page is loading and after the last page.
                // The false argument appends rather than clears.
                if (layoutManager.findLastVisibleItemPosition() + 1 == courseAdapter.getItemCount()
                        && !presenter.isLoading() && presenter.hasMore())
                    presenter.fetchCourses(false, searchQuery, queryMap, filterQueryMap, null);
            }
        });

        ArrayList<String> categories = new ArrayList<>();
        if (!TextUtils.isEmpty(categoryName)) categories.add(categoryName);
        // The list holds the tab's category name, or is empty when none was passed.
        presenter.fetchCategoriesByName(categories);
        // Without a tab category id the filters are fetched for -1.
        presenter.fetchFilters(TextUtils.isEmpty(tabCategoryId) ? -1 : Integer.parseInt(tabCategoryId));
        fetchCourses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, so pressing back without a change keeps the current list.
        if (requestCode == REQUEST_COURSE && resultCode == RESULT_OK) fetchCourses();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void fetchCourses() {
        // true clears the list and restarts paging with the current search, fixed parameters and
        // filters.
        presenter.fetchCourses(true, searchQuery, queryMap, filterQueryMap, null);
    }

    @Override
    public void showCategories(ArrayList<CategoryResponse> categories) {
        if (categories != null) categoryAdapter.setCategories(categories);
    }

    @Override
    public void showCourses(boolean clearList, CourseListModel courseList) {
        // First-page responses replace the list, and later pages append.
        if (clearList) courseAdapter.clearCourses();
        if (courseList.getCourseList() != null) courseAdapter.addCourses(courseList.getCourseList().getCourses());
        // The empty view depends on the adapter's total count, not this page alone, so an empty
        // later page keeps the existing rows.
        ll_no_content.setVisibility(courseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilters(ChatContactItem filters) {
        this.filters = filters;
    }

    public void showFiltersSheet() {
        if (filters == null || filters.getData() == null) return;
        GenericFiltersBottomSheet sheet = new GenericFiltersBottomSheet();
        sheet.setFilters(filters.getData());
        sheet.setListener(this);
        sheet.show(getSupportFragmentManager(), "GenericFiltersBottomSheet");
    }

    @Override
    public void onFiltersApplied(ArrayList<FilterModel> applied) {
        // The applied selections are stored back so the sheet shows them when opened again.
        filters.setData(applied);
        for (FilterModel filter : applied) {
            if (filter.getSelectedItems().isEmpty())
                filterQueryMap.remove(filter.getReturnKey());
            else
                filterQueryMap.put(filter.getReturnKey(), new ArrayList<>(filter.getSelectedItems().keySet()).toString().replace(" ", ""));
        }
        fetchCourses();
    }

    @Override
    public void onCategoryClick(CategoryResponse category) {
        // Uses the same bracket format, so selected ids 2 and 5 are sent as "[2,5]".
        if (categoryAdapter.getSelectedIds().isEmpty())
            filterQueryMap.remove("categoryId");
        else
            filterQueryMap.put("categoryId", categoryAdapter.getSelectedIds().toString().replace(" ", ""));
        // Redraws every chip so the selection state shown matches the adapter.
        categoryAdapter.notifyDataSetChanged();
        fetchCourses();
    }

    @Override
    public void onCourseClick(CourseBaseModel course) {
        // Started for a result so that onActivityResult can reload after a change.
        startActivityForResult(new Intent(this, OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_NAME", course.getName())
                .putExtra("PARAM_COURSE_ID", course.getId()), REQUEST_COURSE);
    }
}

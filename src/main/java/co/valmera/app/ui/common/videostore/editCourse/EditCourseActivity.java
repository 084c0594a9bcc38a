/*
 * Lets a user edit a course's name, description and category list, then sends the result to the
 * presenter. onCreate injects the presenter, attaches this view and asks for the course overview.
 * The presenter's callbacks showOverview and showCategories fill the form and the pool of pickable
 * categories. Category rows call back into onCategoryClicked and onSubCategoriesClicked; the
 * latter opens MultiItemSelectActivity, and its result comes back through onActivityResult. Save
 * serializes the form with buildUpdateModel, and onCourseUpdated closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.common.videostore.editCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.editcourse.CategoryAdapter;
import app.injection.editcourse.OverviewContract;
import app.injection.editcourse.OverviewView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditCourseActivity extends BaseActivity implements OverviewView, CategoryAdapter.CategoryItemListener {

    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    /**
     * Request code for the sub-category picker, so onActivityResult can tell its result apart from
     * others.
     */
    public static final int REQUEST_SUB_CATEGORIES = 1235;

    @Inject
    public OverviewContract<OverviewView> presenter;

    public EditText etName;
    public EditText etDescription;
    public RecyclerView rvCategories;
    public CategoryAdapter categoryAdapter;
    /**
     * Every category the user may pick, filled by showCategories; onCategoryClicked lists these
     * names in a dialog, so while the pool is empty the dialog has no choices.
     */
    public ArrayList<CategoryResponseModel.CategoryResponse> allCategories = new ArrayList<>();
    public int courseId;
    /**
     * Row index of the category whose sub-categories are being picked; -1 means no pick has
     * started, and results are then ignored.
     */
    public int subCategoryPosition = -1;

    public static Intent newIntent(Context context, int courseId) {
        return new Intent(context, EditCourseActivity.class).putExtra(PARAM_COURSE_ID, courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_course);
        // Injection must run before attachView and the later presenter calls, because the
        // presenter field is null until then.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // -1 when the extra is missing; it is still sent to fetchOverview and written into the
        // update model.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, -1);
        etName = findViewById(R.id.et_course_name);
        etDescription = findViewById(R.id.et_course_description);
        rvCategories = findViewById(R.id.rv_categories);
        categoryAdapter = new CategoryAdapter(new ArrayList<>(), this);
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        rvCategories.setAdapter(categoryAdapter);
        ((Button) findViewById(R.id.btnSave)).setOnClickListener(v -> presenter.updateCourse(buildUpdateModel()));

        presenter.fetchOverview(courseId, false);
    }

    /**
     * Builds the request body from the adapter's current rows at save time, so picks made in
     * dialogs and on the sub-category screen are included, e.g.
     * {"courseId":7,"name":"Algebra","description":"...","categories":[{"id":3,"subCat":[11,12]}]}.
     */
    public JsonObject buildUpdateModel() {
        JsonObject updateModel = new JsonObject();
        updateModel.addProperty("courseId", courseId);
        updateModel.addProperty("name", etName.getText().toString());
        updateModel.addProperty("description", etDescription.getText().toString());
        JsonArray categories = new JsonArray();
        for (CategoryResponseModel.CategoryResponse category : categoryAdapter.getCategories()) {
            // Rows with a null or -1 id are left out; the null test comes first because comparing
            // with -1 unboxes the id and would throw on null.
            if (category.getId() == null || category.getId() == -1) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", category.getId());
            JsonArray subCategories = new JsonArray();
            // A row with no sub-category list is still sent, with an empty subCat array.
            if (category.getSubCat() != null)
                for (NameId subCategory : category.getSubCat()) subCategories.add(subCategory.getId());
            item.add("subCat", subCategories);
            categories.add(item);
        }
        updateModel.add("categories", categories);
        return updateModel;
    }

    @Override
    public void showOverview(GetOverviewModel.OverViewModel overview) {
        // A null overview or course leaves the form unchanged.
        if (overview == null || overview.getCourse() == null) return;
        GetOverviewModel.OverViewCourseModel course = overview.getCourse();
        etName.setText(course.getName());
        etDescription.setText(course.getDescription());
        // A null category list keeps whatever rows the adapter already shows.
        if (course.getCategories() != null) categoryAdapter.setCategories(course.getCategories());
    }

    @Override
    public void showCategories(ArrayList<CategoryResponseModel.CategoryResponse> list) {
        // Replaces the pool rather than appending to it, so repeated callbacks don't duplicate
        // dialog entries; a null list leaves the pool empty.
        allCategories.clear();
        if (list != null) allCategories.addAll(list);
    }

    @Override
    public void showSubCategories(ArrayList<CategoryResponseModel.CategoryResponse> subCategories) {
    }

    @Override
    public void onCourseUpdated() {
        showToast(getString(R.string.course_updated));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onCategoryClicked(int position) {
        // Names are built in allCategories order, so the dialog's index which points back to the
        // same category, and that category then replaces the row at position.
        String[] names = new String[allCategories.size()];
        for (int i = 0; i < names.length; i++) names[i] = allCategories.get(i).getName();
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> categoryAdapter.replaceCategory(position, allCategories.get(which)))
                .show();
    }

    @Override
    public void onSubCategoriesClicked(int categoryID, int position, ArrayList<NameId> selectedSubCategories) {
        // The position is saved because the picked sub-categories only arrive later, in
        // onActivityResult.
        subCategoryPosition = position;
        startActivityForResult(MultiItemSelectActivity.newIntent(this, categoryID, selectedSubCategories), REQUEST_SUB_CATEGORIES);
    }

    @Override
    public void onDuplicateCategory(String categoryName) {
        showToast(getString(R.string.category_already_added, categoryName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or no pending row leaves the adapter unchanged.
        if (requestCode == REQUEST_SUB_CATEGORIES && resultCode == RESULT_OK && data != null && subCategoryPosition != -1) {
            ArrayList<NameId> selected = data.getParcelableArrayListExtra(MultiItemSelectActivity.PARAM_SELECTED_ITEMS);
            if (selected != null) categoryAdapter.setSubCategories(subCategoryPosition, selected);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity itself is torn down.
        presenter.onStop();
        super.onDestroy();
    }
}

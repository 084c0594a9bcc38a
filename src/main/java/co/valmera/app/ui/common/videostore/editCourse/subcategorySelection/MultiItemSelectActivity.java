/*
 * Shows the sub-categories of one category as a multi-choice list, lets the user add new ones and
 * returns the checked ones. The caller passes a category id and the items already selected. The
 * presenter loads categories, and showCategories picks out the matching category's sub-categories
 * for showSubCategories. showSubCategories can also be called with a new list, and it keeps the
 * current checks. Done returns the checked items under PARAM_SELECTED_ITEMS with RESULT_OK.
 */
package co.valmera.app.ui.common.videostore.editCourse.subcategorySelection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.editcourse.subcategory.CategoryContract;
import app.injection.editcourse.subcategory.CategoryView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultiItemSelectActivity extends BaseActivity implements CategoryView {

    public static final String PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID";
    public static final String PARAM_SELECTED_ITEMS = "PARAM_SELECTED_ITEMS";

    @Inject
    public CategoryContract<CategoryView> presenter;

    public ListView listView;
    public EditText etName;
    /**
     * Rows currently listed, in the same order as the adapter's names, so one list position
     * indexes both.
     */
    public ArrayList<NameId> items = new ArrayList<>();
    /**
     * Items chosen before this screen opened; they set the checks only on the first load.
     */
    public ArrayList<NameId> selectedItems = new ArrayList<>();
    public int categoryId;

    public static Intent newIntent(Context context, int categoryId, ArrayList<NameId> selectedItems) {
        return new Intent(context, MultiItemSelectActivity.class)
                .putExtra(PARAM_CATEGORY_ID, categoryId)
                .putParcelableArrayListExtra(PARAM_SELECTED_ITEMS, selectedItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_item_select);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        categoryId = getIntent().getIntExtra(PARAM_CATEGORY_ID, -1);
        ArrayList<NameId> selected = getIntent().getParcelableArrayListExtra(PARAM_SELECTED_ITEMS);
        // A missing extra means nothing starts checked.
        if (selected != null) selectedItems.addAll(selected);
        listView = findViewById(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        etName = findViewById(R.id.etName);
        findViewById(R.id.tv_add_new).setOnClickListener(v -> {
            // Blank or whitespace-only names are ignored, and the name is trimmed before it is
            // sent.
            if (!TextUtils.isEmpty(etName.getText().toString().trim()))
                presenter.createSubCategory(categoryId, etName.getText().toString().trim());
        });
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_SELECTED_ITEMS, getCheckedItems()));
            finish();
        });

        presenter.loadCategories(categoryId);
    }

    /**
     * Reads the checked positions from the ListView and maps them to items by index; returns an
     * empty list when nothing is checked.
     */
    public ArrayList<NameId> getCheckedItems() {
        ArrayList<NameId> checked = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
            if (listView.isItemChecked(i)) checked.add(items.get(i));
        return checked;
    }

    @Override
    public void showCategories(ArrayList<CategoryResponseModel.CategoryResponse> list) {
        if (list == null) return;
        for (CategoryResponseModel.CategoryResponse category : list)
            if (category.getId() != null && category.getId() == categoryId && category.getSubCat() != null)
                showSubCategories(category.getSubCat());
    }

    @Override
    public void showSubCategories(ArrayList<NameId> list) {
        // The checks to restore are taken before items is replaced: on the first load they come
        // from selectedItems, later from the ListView. E.g. selected A(5) shown in [A5,B6] checks
        // row 0; if the user then checks B and a reload brings [A5,B6,C7], rows 0 and 1 stay
        // checked.
        ArrayList<NameId> checked = items.isEmpty() ? selectedItems : getCheckedItems();
        items.clear();
        items.addAll(list);
        ArrayList<String> names = new ArrayList<>();
        for (NameId item : items) names.add(item.getName());
        // A new adapter clears all checks, so they are set again just below, matched by id.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < items.size(); i++)
            for (NameId item : checked)
                if (item.getId() == items.get(i).getId()) listView.setItemChecked(i, true);
        // The add-new field is cleared after each load.
        etName.setText("");
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}

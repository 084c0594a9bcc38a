/*
 * Lists the categories under a parent category id passed by the caller. The presenter fetches
 * them, showCategories hands them to the adapter, and onCountUpdate shows the empty-state view
 * when the list is empty. Tapping a category that has a deeplink opens it through
 * DeeplinkNavigator.
 */
package co.valmera.app.ui.common.videostore.categoryListing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.list.CategoryAdapter;
import app.category.list.CategoryMvpPresenter;
import app.category.list.CategoryMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.DeeplinkNavigator;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel.Category;
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel.CategoryList;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoryListingActivity extends BaseActivity implements CategoryMvpView, CategoryAdapter.CategoryItemListener {

    @Inject
    public CategoryMvpPresenter<CategoryMvpView> presenter;

    public RecyclerView rvCategories;
    public View ll_no_content;
    public CategoryAdapter adapter;

    /**
     * The extra key is a literal that onCreate reads again, so both spellings must match.
     */
    public static Intent launchIntent(Context context, int categoryId) {
        return new Intent(context, CategoryListingActivity.class).putExtra("PARAM_TAG_CAT_ID", categoryId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_listing);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        rvCategories = findViewById(R.id.rvCategories);
        ll_no_content = findViewById(R.id.ll_no_content);
        // The adapter starts empty and is filled only by showCategories.
        adapter = new CategoryAdapter(new ArrayList<>(), new ArrayList<>(), this);
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        rvCategories.setAdapter(adapter);
        // Without the extra the presenter is asked for id -1.
        presenter.fetchCategories(getIntent().getIntExtra("PARAM_TAG_CAT_ID", -1));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showCategories(CategoryList categoryList) {
        // A null response or a null list counts as empty, so the adapter is cleared and the empty
        // view appears.
        ArrayList<Category> categories = categoryList != null && categoryList.getCategories() != null ? categoryList.getCategories() : new ArrayList<>();
        adapter.updateCategories(categories);
        onCountUpdate(categories.size());
    }

    @Override
    public void onCategoryClick(Category category) {
        // Categories without a deeplink ignore the tap.
        if (category.getDeeplink() != null)
            DeeplinkNavigator.INSTANCE.handleDeeplink(this, category.getDeeplink(), null);
    }

    @Override
    public void onCountUpdate(int size) {
        // For example, a size of 0 shows the empty view and a size of 3 hides it.
        ll_no_content.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Hosts a category picker bottom sheet and relays between it and an injected presenter. The sheet
 * reports selections and navigation through listener callbacks, the activity forwards them to the
 * presenter, and the presenter's view callbacks are passed back into the sheet. The first fetch,
 * and every back step, uses an empty set; moving forward fetches with the chosen set. A successful
 * submit shows an optional toast, follows an optional deeplink and closes the activity, and
 * cancelling the sheet closes it too.
 */
package co.valmera.app.ui.common.chatV2.options;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chatV2.Category;
import co.valmera.app.data.model.chatV2.CategoryResponseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseActivity;

import app.chat.options.CategoryMvpPresenter;
import app.chat.options.CategoryMvpView;
import app.chat.options.CategoryOptionsSheet;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.DeeplinkNavigator;

import java.util.HashSet;

import javax.inject.Inject;

public class CategoryActivity extends BaseActivity implements CategoryMvpView, CategoryOptionsSheet.CategoryOptionsListener {

    @Inject
    public CategoryMvpPresenter<CategoryMvpView> presenter;

    private CategoryOptionsSheet sheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // A sheet already attached under this tag, as after recreation, is reused so a second copy
        // is not shown. Every view callback below assumes sheet is non-null from here on.
        sheet = (CategoryOptionsSheet) getSupportFragmentManager().findFragmentByTag("CategoryOptionsSheet");
        if (sheet == null) {
            sheet = new CategoryOptionsSheet(this);
            sheet.show(getSupportFragmentManager(), "CategoryOptionsSheet");
        }
        // Runs the show transaction at once so the sheet is attached before the presenter can call
        // showLoading or showCategories on it.
        getSupportFragmentManager().executePendingTransactions();
        // The initial fetch passes an empty set, the same request onBackClicked sends.
        presenter.fetchCategories(new HashSet<>());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        sheet.showLoading();
    }

    @Override
    public void hideLoading() {
        sheet.hideLoading();
    }

    @Override
    public void showCategories(CategoryResponseModel.CategoryResponse categoryResponse) {
        sheet.showCategoryResponse(categoryResponse);
    }

    @Override
    public void showPostSuccess(String message, DeeplinkModel deeplinkModel) {
        if (!TextUtils.isEmpty(message))
            showToast(message);
        if (deeplinkModel != null)
            DeeplinkNavigator.INSTANCE.handleDeeplink(this, deeplinkModel, null);
        finish();
    }

    @Override
    public void onCategoriesSelected(HashSet<Category> categories) {
        // Category and subcategory selections are submitted the same way; the presenter's success
        // then arrives through showPostSuccess.
        presenter.submitCategories(categories);
    }

    @Override
    public void onSubCategoriesSelected(HashSet<Category> categories) {
        presenter.submitCategories(categories);
    }

    @Override
    public void onSheetCancelled() {
        finish();
    }

    @Override
    public void onNextStep(HashSet<Category> categories) {
        presenter.fetchCategories(categories);
    }

    @Override
    public void onBackClicked() {
        presenter.fetchCategories(new HashSet<>());
    }
}

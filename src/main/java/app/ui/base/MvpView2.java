/*
 * Defines what a screen must provide so presenters can drive it: loading and progress indicators,
 * messages as text or numeric ids, network checks, navigation, saved state, and result callbacks
 * for fee settings, leads, attachments and token refresh. onRequestSuccess is the only method with
 * a default, an empty body, so every other method must be implemented. Several pairs overload one
 * name with an int and a String parameter, and callers pick the variant by argument type.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;

import java.util.ArrayList;

public interface MvpView2 {
    /**
     * Two declarations share this line, and both must be implemented.
     */
    void showLoading(); void hideLoading();

    default void onRequestSuccess() {
    }
    void openNextScreen();
    void showStatusMessage(String message);

    void getAuthHeader();

    void onError(String message);

    void showSnackbar(int stringId);
    void showMessage(int resId);

    void showNetworkError();

    void finishActivity();

    boolean isNetworkAvailable();

    Application getApplication();

    void showToast(int stringId);

    void showToast(String message);

    void showEmptyState();

    void hideEmptyState();

    boolean isLoading();

    /**
     * The return type is a boxed Integer, so an implementation may return null and callers should
     * not unbox it blindly.
     */
    Integer getProgressPercent();

    void showSelectedFiles(ArrayList<String> selectedFileList);

    void clearInputFields();

    /**
     * Takes the same Bundle and String pair that BasePresenter2.refreshToken receives.
     */
    void restoreState(Bundle savedInstanceState, String outState);

    Context getContext();

    void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel);

    void onLeadCreated(CreateLeadResponse model);

    void openWebPage(String scout_logo);

    void hideKeyboard();

    /**
     * This is also a boxed Integer, so null is a possible result.
     */
    Integer getOrgId();

    boolean isActivityLoading();

    void dismissProgressDialog();

    void showMessageRes(int id);

    Context getViewContext();

    void showErrorRes(int id);

    void clearNotifications();

    void showMessage(String message);

    void closeScreen();

    Application getBaseApplication();

    void openLeadLink(CreateLeadResponse leadResponse);

    void onNetworkChanged();

    void onPostLoad();

    void onRetry();

    void showErrorMessage(String message);

    void showInfoRes(int id);

    void onSavedState(Bundle bundle, String key);

    void onAttachmentsReady(ArrayList<String> attachments);

    void onTokenRefresh();

    void cancelProgress();

    void showProgress();

    void showProgress2();

    void hideProgress();
}

/*
 * Abstract base activity that implements the MvpView2 callbacks presenters use to drive a screen:
 * the progress dialog, toasts and snackbars, finishing, network and keyboard helpers, and opening
 * links. Many callbacks are empty defaults, and many are aliases, so presenters can call whichever
 * name they use. For example, showLoading and showProgress2 both reach showProgress, and
 * showToast(int) and showInfoRes both reach showMessageRes and then a toast. The two @Inject
 * fields are set by dependency injection, not by this class.
 */
package co.valmera.app.ui.base;

import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView2;
import app.util.AppUtils;
import app.util.rx.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import rebus.permissionutils.PermissionEnum;
import rebus.permissionutils.PermissionUtils;

public abstract class BaseActivity extends AppCompatActivity implements MvpView2 {

    @Inject
    public ChatComponent dataManager;

    @Inject
    public SchedulerProvider schedulerProvider;

    /**
     * Holds the current dialog; because showProgress cancels any showing dialog before creating
     * the next, only one is tracked at a time.
     */
    public ProgressDialog progressDialog;
    /**
     * Not assigned in this class; isActivityLoading returns it as it is.
     */
    public boolean activityLoading;

    public boolean shouldShowBackButton() {
        return false;
    }

    public void onFragmentAttached() {
    }

    public void resetNavigationState() {
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        cancelProgress();
    }

    @Override
    public void showProgress() {
        // Cancelling first stops repeated calls from leaving an earlier dialog on screen with no
        // reference to close it.
        cancelProgress();
        progressDialog = AppUtils.createProgressDialog(this);
    }

    @Override
    public void cancelProgress() {
        // cancel also fires the dialog's cancel listener, unlike dismiss in dismissProgressDialog;
        // both do nothing when no dialog is showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    @Override
    public void showProgress2() {
        showProgress();
    }

    @Override
    public void hideProgress() {
        cancelProgress();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public boolean isLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public boolean isActivityLoading() {
        return activityLoading;
    }

    @Override
    public void openNextScreen() {
    }

    @Override
    public void showStatusMessage(String message) {
        showMessage(message);
    }

    @Override
    public void getAuthHeader() {
    }

    @Override
    public void onError(String message) {
        showErrorMessage(message);
    }

    public void showError(String error, boolean closeScreen) {
        showErrorMessage(error);
        if (closeScreen) closeScreen();
    }

    @Override
    public void showErrorMessage(String message) {
        // The content root is used as the snackbar anchor. With no root, or with an empty message,
        // the call falls back to showMessage, which ignores empty text, so an empty message shows
        // nothing.
        View view = findViewById(android.R.id.content);
        if (view != null && !TextUtils.isEmpty(message))
            AppUtils.showSnackbar(this, view, message);
        else
            showMessage(message);
    }

    @Override
    public void showErrorRes(int id) {
        showErrorMessage(getString(id));
    }

    @Override
    public void showSnackbar(int stringId) {
        showErrorRes(stringId);
    }

    @Override
    public void showMessage(int resId) {
        showMessageRes(resId);
    }

    @Override
    public void showMessageRes(int id) {
        showMessage(getString(id));
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are skipped, so callers can pass parsed error texts without
        // checking them first.
        if (!TextUtils.isEmpty(message))
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInfoRes(int id) {
        showMessageRes(id);
    }

    @Override
    public void showToast(int stringId) {
        showMessageRes(stringId);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showNetworkError() {
        showErrorMessage("No internet connection!");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public boolean isNetworkAvailable() {
        // A missing service or a null active network both count as offline.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public Integer getProgressPercent() {
        return 0;
    }

    @Override
    public void showSelectedFiles(ArrayList<String> selectedFileList) {
    }

    @Override
    public void clearInputFields() {
    }

    @Override
    public void restoreState(Bundle savedInstanceState, String outState) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Application getBaseApplication() {
        return getApplication();
    }

    @Override
    public Integer getOrgId() {
        // The org id is read from a string resource; Integer.valueOf throws NumberFormatException
        // if that resource is not a plain integer.
        return Integer.valueOf(getString(R.string.valmera_org_id));
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {
    }

    @Override
    public void onLeadCreated(CreateLeadResponse model) {
        openLeadLink(model);
    }

    @Override
    public void openLeadLink(CreateLeadResponse leadResponse) {
        // The link opens in whichever app handles ACTION_VIEW for it; a missing data object or an
        // empty link shows "Invalid lead link!" instead.
        if (leadResponse.getData() != null && !TextUtils.isEmpty(leadResponse.getData().getLead_link())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(leadResponse.getData().getLead_link())));
        } else {
            showErrorMessage("Invalid lead link!");
        }
    }

    @Override
    public void openWebPage(String url) {
        AppUtils.openWebPage(this, url);
    }

    @Override
    public void hideKeyboard() {
        // Uses the focused view's window token; when no view has focus, the keyboard is left as it
        // is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void clearNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        if (manager != null) manager.cancelAll();
    }

    @Override
    public void onNetworkChanged() {
    }

    @Override
    public void onPostLoad() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onSavedState(Bundle bundle, String key) {
    }

    @Override
    public void onAttachmentsReady(ArrayList<String> attachments) {
    }

    @Override
    public void onTokenRefresh() {
    }

    public boolean hasPermission(String permission) {
        // Maps the manifest permission string to the library enum before checking whether it is
        // granted.
        return PermissionUtils.isGranted(this, PermissionEnum.fromManifestPermission(permission));
    }

    public void requestPermissions(int requestCode, PermissionEnum... permissions) {
        // Uses each enum's toString as the permission name; the result arrives in
        // onRequestPermissionsResult with the same requestCode.
        String[] names = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            names[i] = permissions[i].toString();
        }
        ActivityCompat.requestPermissions(this, names, requestCode);
    }
}

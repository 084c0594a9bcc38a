/*
 * RecyclerView view holder base that implements MvpView2, so a list row can report errors,
 * messages and loading through the same calls as a screen. Most methods forward to the host
 * BaseActivity captured in the constructor, and they do nothing when that context was not a
 * BaseActivity. Unlike BaseFragment it owns no progress dialog: showProgress and cancelProgress
 * are empty, showProgress2 and hideProgress go to the host, and isLoading is always false.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements MvpView2 {

    /**
     * Set once in the constructor and never cleared by this class. It is null when the given
     * context is not a BaseActivity.
     */
    public BaseActivity activity;

    /**
     * context decides the host lookup, while itemView goes to RecyclerView.ViewHolder.
     */
    public BaseViewHolder(Context context, View itemView) {
        super(itemView);

        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public boolean isLoading() {
        // A row never reports loading; isActivityLoading asks the host instead.
        return false;
    }

    @Override
    public void dismissProgressDialog() {
        if (activity != null) activity.dismissProgressDialog();
    }

    @Override
    public void showMessageRes(int id) {
        if (activity != null) activity.showMessageRes(id);
    }

    @Override
    public Context getViewContext() {
        return activity != null ? activity.getViewContext() : null;
    }

    @Override
    public void showErrorRes(int id) {
        if (activity != null) activity.showErrorRes(id);
    }

    @Override
    public void clearNotifications() {
        if (activity != null) activity.clearNotifications();
    }

    @Override
    public void showMessage(String message) {
        if (activity != null) activity.showMessage(message);
    }

    @Override
    public void closeScreen() {
        if (activity != null) activity.closeScreen();
    }

    @Override
    public Application getBaseApplication() {
        return activity != null ? activity.getApplication() : null;
    }

    /**
     * Empty here, because onLeadCreated sends leads to the host rather than through this method.
     */
    @Override
    public void openLeadLink(CreateLeadResponse leadResponse) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError(String message) {
        if (activity != null) activity.onError(message);
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel model) {

    }

    @Override
    public void onPostLoad() {

    }

    @Override
    public void showErrorMessage(String message) {
        if (activity != null) activity.showErrorMessage(message);
    }

    /**
     * Empty, so a row's showProgress shows nothing; showProgress2 is the call that reaches the
     * host.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showInfoRes(int id) {
        if (activity != null) activity.showInfoRes(id);
    }

    @Override
    public void hideKeyboard() {
        if (activity != null) activity.hideKeyboard();
    }

    @Override
    public void onSavedState(Bundle bundle, String key) {

    }

    @Override
    public boolean isActivityLoading() {
        return activity != null && activity.isActivityLoading();
    }

    @Override
    public Integer getOrgId() {
        // Falls back to 1 when there is no host, whereas BaseFragment reads the org id from
        // resources.
        if (activity != null) return activity.getOrgId();
        return 1;
    }

    @Override
    public void onAttachmentsReady(ArrayList<String> attachments) {

    }

    @Override
    public void onTokenRefresh() {

    }

    @Override
    public void onNetworkChanged() {

    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void showProgress2() {
        if (activity != null) activity.showProgress2();
    }

    @Override
    public void hideProgress() {
        if (activity != null) activity.hideProgress();
    }

    @Override
    public void showLoading() {
        if (activity != null) activity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (activity != null) activity.hideLoading();
    }

    @Override
    public void openNextScreen() {
    }

    @Override
    public void showStatusMessage(String message) {
        // Goes through showMessage, so the message is dropped when there is no host.
        showMessage(message);
    }

    @Override
    public void getAuthHeader() {
    }

    @Override
    public void showSnackbar(int stringId) {
        if (activity != null) activity.showSnackbar(stringId);
    }

    @Override
    public void showMessage(int resId) {
        // Ends in the host's showMessageRes, as showToast(int) does.
        showMessageRes(resId);
    }

    @Override
    public void showNetworkError() {
        if (activity != null) activity.showNetworkError();
    }

    @Override
    public void finishActivity() {
        closeScreen();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Returns false when there is no host, whatever the real connectivity.
        return activity != null && activity.isNetworkAvailable();
    }

    @Override
    public Application getApplication() {
        return getBaseApplication();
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
    public void showEmptyState() {
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public Integer getProgressPercent() {
        // Always 0 unless a subclass overrides it.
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
        // Uses the row view's context, so this works even when activity is null.
        return itemView.getContext();
    }

    @Override
    public void onLeadCreated(CreateLeadResponse model) {
        // Forwards to the host, whereas BaseFragment opens the lead link itself.
        if (activity != null) activity.onLeadCreated(model);
    }

    @Override
    public void openWebPage(String url) {
        // Dropped silently when there is no host.
        if (activity != null) activity.openWebPage(url);
    }
}

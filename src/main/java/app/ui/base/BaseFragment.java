/*
 * Base Android fragment that implements MvpView2, mostly by forwarding calls to its host
 * BaseActivity. onAttach stores the host only when it is a BaseActivity and onDetach clears it, so
 * nearly every forwarded call does nothing while the fragment is detached. The fragment runs its
 * own progress dialog, toggles touch on a registered parent view and builds an ActivityComponent
 * on request. It also wraps runtime permission requests in an explanatory PermissionsDialog, whose
 * outcome returns through onPermissionResult and onPermissionsDenied. Subclasses supply initView,
 * which onViewCreated calls, and override whichever empty hooks they need.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.Permissions;
import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.PermissionsDialog;
import app.util.AppLogger;
import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;

import rebus.permissionutils.PermissionEnum;
import rebus.permissionutils.PermissionManager;
import rebus.permissionutils.PermissionUtils;

public abstract class BaseFragment extends Fragment implements MvpView2 {

    /**
     * Root whose whole subtree enableTouch and disableTouch toggle. It stays null until
     * setParentView is called.
     */
    public ViewGroup parentView;

    /**
     * Host activity, set in onAttach only for a BaseActivity context and cleared in onDetach. Null
     * checks on it guard most forwarding methods.
     */
    public BaseActivity activity;
    /**
     * Fragment-owned dialog that showProgress creates and that cancelProgress and hideProgress
     * cancel; isLoading reports on it.
     */
    public ProgressDialog progressDialog;
    /**
     * Plain flag behind setTouchDisabled and isTouchDisabled. enableTouch and disableTouch neither
     * read nor write it.
     */
    public boolean touchDisabled;
    public Unbinder unbinder;
    /**
     * Starts false; this class only reads it, through isInjected().
     */
    public boolean injected = false;
    /**
     * Set and read only through its accessors here; loadData does not consult it.
     */
    public boolean dataLoaded;

    /**
     * Called from onViewCreated with the created view, after super.onViewCreated has run.
     */
    public abstract void initView(View view);

    /**
     * Receives true when every requested permission was already held, or when every permission
     * asked was granted. Receives false when the explanation dialog is dismissed or any asked
     * permission is refused.
     */
    public void onPermissionResult(int requestCode, boolean result) {
    }

    /**
     * Called after every PermissionManager callback, even when nothing was denied, with the lists
     * from that callback.
     */
    public void onPermissionsDenied(int requestCode, ArrayList<PermissionEnum> granted, ArrayList<PermissionEnum> denied, ArrayList<PermissionEnum> deniedForever, ArrayList<PermissionEnum> asked) {
    }

    /**
     * Without a parent view this only logs a debug line and leaves touch unchanged.
     */
    public void disableTouch() {
        if (parentView != null)
            ViewUtils.setEnabledRecursive(parentView, false);
        else AppLogger.logDebug("call setParentView() before using enable/disableTouch() methods");
    }

    public void enableTouch() {
        if (parentView != null)
            ViewUtils.setEnabledRecursive(parentView, true);
        else AppLogger.logDebug("call setParentView() before using enable/disableTouch() methods");

    }

    /**
     * Builds a new ActivityComponent on every call from the application's component and a fresh
     * ActivityModule for the host, and returns null while detached. The application must be a
     * ValmeraApplication, or the cast throws ClassCastException.
     */
    public ActivityComponent getPresenter() {
        ActivityComponent appComponent = null;
        if (activity != null) {
            ActivityComponent.Builder builder = ActivityComponent.builder();
            builder.setApplicationComponent(((ValmeraApplication) activity.getApplication()).getApplicationComponent());
            builder.setActivityModule(new ActivityModule(activity));
            appComponent = builder.build();
        }
        return appComponent;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public BaseActivity getHostActivity() {
        return activity;
    }

    /**
     * True only while this fragment's own dialog is showing; the host's loading state is reported
     * by isActivityLoading.
     */
    @Override
    public boolean isLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Parses the org id string resource with Integer.valueOf, so a non-numeric value throws
     * NumberFormatException. getString needs the fragment to be attached to a context.
     */
    @Override
    public Integer getOrgId() {
        return Integer.valueOf(getString(R.string.valmera_org_id));
    }

    public void resetNavigation() {
        if (activity != null) activity.resetNavigationState();
    }

    @Override
    public boolean isActivityLoading() {
        return activity != null && activity.isActivityLoading();
    }

    /**
     * super.onAttach runs first, and only then is the host told through onFragmentAttached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off this fragment's contributions to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings set via setUnbinder before the fragment is destroyed; this is
        // skipped when none was set.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // The host is cleared before super so that forwarding methods stop reaching an activity
        // the fragment has left.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onError(String message) {
        if (activity != null) activity.onError(message);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Returns null while detached, so callers must handle that case.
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

    /**
     * Below API 23 every permission counts as held, because only API 23 and later grant
     * permissions at run time. requireActivity throws IllegalStateException when the fragment is
     * detached.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                PermissionUtils.isGranted(requireActivity(), PermissionEnum.fromManifestPermission(permission));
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
     * For example, asking for CAMERA and RECORD_AUDIO with the camera already granted skips
     * CAMERA, adds one microphone entry and opens the dialog. If both were already granted, or no
     * permissions were passed, onPermissionResult(requestCode, true) fires with no dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(int requestCode, PermissionEnum... permissions) {

        ArrayList<Permissions> permissionModels = new ArrayList<>();
        boolean allGranted = true;

        for (PermissionEnum permission : permissions) {

            // Already-held permissions add no dialog entry. Because hasPermission is true for
            // every permission below API 23, the dialog is only ever shown on API 23 and later.
            if (hasPermission(permission.toString())) continue;
            allGranted = false;

            // Each paired permission maps to one representative entry. A permission with no case
            // still clears allGranted but adds no entry.
            switch (permission) {

                case CAMERA:
                    permissionModels.add(new Permissions(PermissionEnum.CAMERA, "Camera Permission",
                            "To take and send photos and videos as attachments and to update profile picture",
                            R.drawable.ic_camera_perm));
                    break;
                case WRITE_CONTACTS:
                case READ_CONTACTS:
                    permissionModels.add(new Permissions(PermissionEnum.WRITE_CONTACTS, "Contact Permission",
                            "To help us connect you with students, parents and tutors for a better teaching and learning experience",
                            R.drawable.ic_contact_perm));
                    break;
                case SEND_SMS:
                case RECEIVE_SMS:
                    permissionModels.add(new Permissions(PermissionEnum.SEND_SMS, "SMS Permission",
                            "To help you communicate with students, parents and tutors via text SMS",
                            R.drawable.ic_message_perm));
                    break;
                case RECORD_AUDIO:
                    permissionModels.add(new Permissions(PermissionEnum.RECORD_AUDIO, "Microphone Permission",
                            "To send audio recordings and voice notes, and to exchange audio during live class",
                            R.drawable.ic_mic_perm));
                    break;
                case WRITE_EXTERNAL_STORAGE:
                case READ_EXTERNAL_STORAGE:
                    permissionModels.add(new Permissions(PermissionEnum.READ_EXTERNAL_STORAGE, "Storage Permission",
                            "To share file attachments as assignments, announcements and study material",
                            R.drawable.ic_storage_perm));
                    break;
                default:
                    break;
            }
        }


        if (allGranted) {
            onPermissionResult(requestCode, true);
            return;
        }

        // The dialog lists only the missing permissions, but onAccept asks the system for the full
        // original set.
        new PermissionsDialog(requireContext(), "Enable Permissions", permissionModels, new PermissionsDialog.PermissionDialogListener() {
            @Override
            public void onDismiss() {
                onPermissionResult(requestCode, false);
            }

            @Override
            public void onAccept() {
                // This is always true when reached, because the dialog only opens on API 23 and
                // later, as the loop above shows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionManager request = PermissionManager.Builder();
                    request.permission(permissions);
                    request.callback((permissionsGranted, permissionsDenied, permissionsDeniedForever, permissionsAsked) -> {
                        // Counts as success only when every asked permission was granted; for
                        // example, 2 asked and 1 granted gives false.
                        onPermissionResult(requestCode, permissionsGranted.size() == permissionsAsked.size());
                        onPermissionsDenied(requestCode, permissionsGranted, permissionsDenied, permissionsDeniedForever, permissionsAsked);
                    });
                    // The result comes back through onRequestPermissionsResult below.
                    request.ask(BaseFragment.this);
                }
            }
        }).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionManager so the callback registered in
        // requestPermissions can run.
        PermissionManager.handleResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void openLeadLink(CreateLeadResponse leadResponse) {
        // Opens the link in whatever app handles ACTION_VIEW for it. A null data block or an empty
        // link shows an error instead.
        if (leadResponse.getData() != null && !TextUtils.isEmpty(leadResponse.getData().getLead_link())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(leadResponse.getData().getLead_link()));
            startActivity(intent);
        } else {
            showErrorMessage("Invalid lead link!");
        }
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel model) {

    }

    @Override
    public void onNetworkChanged() {

    }

    @Override
    public void onPostLoad() {

    }

    public void showError(String error, boolean closeScreen) {
        if (activity != null) activity.showError(error, closeScreen);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showErrorMessage(String message) {
        if (activity != null) activity.showErrorMessage(message);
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
    public void onAttachmentsReady(ArrayList<String> attachments) {

    }

    @Override
    public void onTokenRefresh() {

    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setTouchDisabled(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
    }

    public boolean isTouchDisabled() {
        return touchDisabled;
    }

    @Override
    public void cancelProgress() {
        // Cancels only a dialog that is showing; a dismissed or absent one is left alone.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();

    }

    @Override
    public void showProgress() {
        // Any showing dialog is cancelled first, so repeated calls do not leave earlier dialogs on
        // screen. The new dialog comes from AppUtils.createProgressDialog.
        cancelProgress();
        progressDialog = AppUtils.createProgressDialog(getActivity());
    }

    @Override
    public void showProgress2() {
        // Identical to showProgress here, whereas BaseViewHolder sends showProgress2 to the host.
        showProgress();
    }

    @Override
    public void hideProgress() {
        cancelProgress();
    }

    public void refreshList() {

    }

    public void onRefresh() {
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
        // Routed through showMessage, so the message is dropped while detached.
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
        // Both showMessage(int) and showToast(int) end in the host's showMessageRes.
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
        // Returns false when detached, whatever the actual connectivity.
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
        // Fixed at 0 unless a subclass overrides it.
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
    public void onLeadCreated(CreateLeadResponse model) {
        // Unlike BaseViewHolder, which forwards the lead to the host, the fragment opens the lead
        // link itself.
        openLeadLink(model);
    }

    @Override
    public void openWebPage(String url) {
        // Skipped when the fragment has no context.
        if (getContext() != null) AppUtils.openWebPage(getContext(), url);
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public void loadData() {
    }

    /**
     * Same as getPresenter, so each call builds a new component and returns null while detached.
     */
    public ActivityComponent getActivityComponent() {
        return getPresenter();
    }

    public boolean isInjected() {
        return injected;
    }
}

/*
 * Callbacks the settings presenter invokes when a setting update fails or a device is removed.
 */
package ui.settings.mvp;

import app.ui.base.MvpView2;

public interface SettingsMvpView extends MvpView2 {

    void onContentStoreError();

    void onDeviceRemoved();

    void onGroupStudyError();

    void onEmailSettingsError();

    void onSmsSettingsError();
}

/*
 * Contract for the settings presenter, typed over a SettingsMvpView: getters and setters for
 * stored flags, update methods that push a changed setting, device removal and the settings mode.
 */
package ui.settings.mvp;

import app.ui.base.MvpView;

public interface SettingsMvpPresenter<V extends SettingsMvpView> extends MvpView<V> {

    void removeDevice();

    boolean isContentStoreEnabled();

    boolean isGroupStudyEnabled();

    boolean isEmailEnabled();

    boolean isSmsEnabled();

    void setContentStoreEnabled(boolean contentStoreEnabled);

    void setGroupStudyEnabled(boolean groupStudyEnabled);

    int getSettingsMode();

    void updateContentStore(boolean contentStoreEnabled);

    void updateGroupStudy(boolean groupStudyEnabled);

    void updateEmail(boolean emailEnabled);

    void updateSms(boolean smsEnabled);
}

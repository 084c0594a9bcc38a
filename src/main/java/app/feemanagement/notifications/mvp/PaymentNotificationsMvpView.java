/*
 * View contract for the notifications screen; adds one success callback to the base view.
 */
package app.feemanagement.notifications.mvp;

import app.ui.base.MvpView2;

public interface PaymentNotificationsMvpView extends MvpView2 {
    void showUpdateSuccess();
}

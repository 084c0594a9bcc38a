/*
 * Credit info screen that shows loaded credit info or an error state.
 */
package app.qualatro.info;

import co.valmera.app.data.model.credit.CreditInfo;

import app.ui.base.MvpView2;

public interface CreditInfoView extends MvpView2
{
    void showCreditInfo(CreditInfo creditInfo);
    void showError();
}

/*
 * Extends MvpView2 with one callback that receives the payments response data.
 */
package app.di.payments.a;

import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;

import app.ui.base.MvpView2;

public interface PaymentsView extends MvpView2 {

    void showPayments(PaymentsResponseModel.Data.ResponseData data);

}

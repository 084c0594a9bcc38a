/*
 * Presenter contract for the tax details screen: send edited tax settings.
 */
package app.feemanagement.taxdetails.mvp;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.MvpView;

public interface TaxDetailsMvpPresenter<V extends TaxDetailsMvpView> extends MvpView<V> {
    void updateTaxDetails(FeeSettings feeSettings, int caretakerTutorId);
}

/*
 * View contract for tax details: show the settings after a save.
 */
package app.feemanagement.taxdetails.mvp;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.MvpView2;

public interface TaxDetailsMvpView extends MvpView2 {
    void showTaxDetails(FeeSettings feeSettings);
}

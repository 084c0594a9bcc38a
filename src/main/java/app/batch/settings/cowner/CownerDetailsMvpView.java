/*
 * Callbacks the co-owner details presenter uses to report each add or delete, plus getCountryCode,
 * which the presenter reads when it builds contact request bodies.
 */
package app.batch.settings.cowner;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

public interface CownerDetailsMvpView extends MvpView2 {

    void showNewCowner(NameId coOwner);

    void onCownerAdded();

    void onCownerDeleted();

    void onCownerRemoved();

    String getCountryCode();

    void onCaretakerAdded();

    void onCaretakerDeleted();

    void onAssignAdded();

    void onEnquiryCaretakerAdded();

    void onEnquiryCaretakerDeleted();
}

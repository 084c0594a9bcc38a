/*
 * Declares the two caretaker list loads a caretaker-settings screen can ask for.
 */
package app.tutor.feepayment.settings.caretaker;

import app.ui.base.MvpView;

public interface CaretakerSettingsPresenter<V extends CaretakerSettingsView> extends MvpView<V> {

    void fetchCaretakers();

    void fetchEnquiryCaretakers();
}

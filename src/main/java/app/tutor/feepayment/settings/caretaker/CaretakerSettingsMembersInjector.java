/*
 * Stores the given caretaker-settings presenter in the activity's public presenter field,
 * overwriting any presenter it already held.
 */
package app.tutor.feepayment.settings.caretaker;

import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;

public final class CaretakerSettingsMembersInjector  {

    public static void injectPresenter(CaretakerSettingsActivity instance, CaretakerSettingsPresenter<CaretakerSettingsView> presenter) {
        instance.presenter = presenter;
    }
}

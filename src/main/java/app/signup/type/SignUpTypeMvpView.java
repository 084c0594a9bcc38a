/*
 * View callbacks for appointment booking, plus the country code sent with the booking.
 */
package app.signup.type;

import app.ui.base.MvpView2;

public interface SignUpTypeMvpView extends MvpView2 {
    void onAppointmentBooked();
    int getCountryCode();
}

/*
 * Presenter contract for booking an appointment and for turning a Calendar into a date string by
 * pattern.
 */
package app.signup.type;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import java.util.Calendar;

public interface SignUpTypeMvpPresenter<V extends MvpView2> extends MvpView<V> {
    void bookAppointment(String completePhone, String name, String dateString);
    String formatDate(Calendar calendar, String dateFormat);
}

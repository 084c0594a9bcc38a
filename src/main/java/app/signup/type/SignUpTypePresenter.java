/*
 * Books an appointment through the data layer from a mobile number, a name and a preformatted date
 * string, and formats Calendar values into such strings. bookAppointment builds the body with
 * buildAppointmentRequest, which reads the country code and org id from the view, then runs the
 * call on the io scheduler and observes it on the ui scheduler. The subscription joins the
 * presenter's CompositeDisposable. Success hides loading and calls onAppointmentBooked, and
 * failure hides loading and passes the error to handleError.
 */
package app.signup.type;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class SignUpTypePresenter<V extends SignUpTypeMvpView> extends BasePresenter<V> implements SignUpTypeMvpPresenter<V> {

    @Inject
    public SignUpTypePresenter(ChatComponent chatDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(chatDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void bookAppointment(String mobile, String name, String dateString) {
        // The request body is built synchronously as the argument below, so a view must be
        // attached when bookAppointment is called.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .createAppointment(buildAppointmentRequest(mobile, name, dateString))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // A result that arrives after detach is dropped without touching the view.
                    if (!isAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // The response body is not read, so any successful response counts as booked.
                    getMvpView().onAppointmentBooked();
                }, throwable -> {
                    if (!isAttached()) {
                        return;
                    }

                    // Here loading is hidden before handleError runs, the reverse of the signup
                    // presenter's error path.
                    getMvpView().hideLoading();
                    RetrofitException exception = (RetrofitException) throwable;
                    handleError(exception, null, null);
                }));
    }

    public final JsonObject buildAppointmentRequest(String mobile, String name, String dateString) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        // The country code is an int taken from the view, not from the mobile argument, so the two
        // can disagree.
        jsonObject.addProperty("countryCode", getMvpView().getCountryCode());
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("appointmentDate", dateString);
        jsonObject.addProperty("orgId", getMvpView().getOrgId());

        return jsonObject;
    }

    @Override
    public String formatDate(Calendar calendar, String format) {
        // A new SimpleDateFormat for each call avoids sharing that non-thread-safe class.
        // Locale.US keeps digits and month names in English whatever the device locale, so a
        // pattern containing MMM always yields English month abbreviations.
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }
}

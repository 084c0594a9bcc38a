/*
 * Date helpers for choosing a test's timing, with no network calls. The comparisons build fresh
 * Calendars from Calendar.getInstance() and overwrite selected fields, so every field that is not
 * copied keeps the current time's value. Formatting and parsing read their pattern strings through
 * the view's activity, so those methods need an attached view.
 */
package app.tutor.createtest.testtimings;

import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import app.util.CommonUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class TestTimingsPresenter<V extends TestTimingsMvpView> extends BasePresenter<V> implements TestTimingsMvpPresenter<V> {

    @Inject
    public TestTimingsPresenter(ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
                                io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManagerCons, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isBeforeMinute(Calendar from, Calendar to) {
        // only date, hour and minute are copied; the rest comes from the current time
        Calendar fromTime = Calendar.getInstance();
        fromTime.set(Calendar.YEAR, from.get(Calendar.YEAR));
        fromTime.set(Calendar.MONTH, from.get(Calendar.MONTH));
        fromTime.set(Calendar.DAY_OF_MONTH, from.get(Calendar.DAY_OF_MONTH));
        fromTime.set(Calendar.HOUR_OF_DAY, from.get(Calendar.HOUR_OF_DAY));
        fromTime.set(Calendar.MINUTE, from.get(Calendar.MINUTE));

        Calendar toTime = Calendar.getInstance();
        toTime.set(Calendar.YEAR, to.get(Calendar.YEAR));
        toTime.set(Calendar.MONTH, to.get(Calendar.MONTH));
        toTime.set(Calendar.DAY_OF_MONTH, to.get(Calendar.DAY_OF_MONTH));
        toTime.set(Calendar.HOUR_OF_DAY, to.get(Calendar.HOUR_OF_DAY));
        toTime.set(Calendar.MINUTE, to.get(Calendar.MINUTE));
        // The check is strict: for example, from at 10:29 and to at 10:30 on the same day gives
        // true, and from later than to gives false.
        return fromTime.getTime().before(toTime.getTime());
    }

    @Override
    public boolean isBeforeNow(Calendar date) {
        // Compares the full instant, seconds and milliseconds included, against the moment of this
        // call.
        return date.getTime().before(Calendar.getInstance().getTime());
    }

    @Override
    public String formatDateTime(Calendar from) {
        // Uses the same pattern resource as formatMonthYearTime, but goes through formatDateIst
        // instead of formatDateOrNull.
        return CommonUtils.formatDateIst(from.getTime(),
                getMvpView().getBaseActivity().getString(R.string.date_format_month_year_time));
    }

    @Override
    public boolean isTimeBeforeNow(Calendar date, int hours, int mins) {
        // Only the calendar day comes from date; hours and mins replace its time of day, and
        // seconds and milliseconds stay at the current values. For example, hours 9 and mins 0
        // test whether 09:00 on that day has already passed.
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
        startTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
        startTime.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        // HOUR_OF_DAY takes 24-hour values. Calendar is lenient by default, so hours 25 would roll
        // over to 01:00 on the next day.
        startTime.set(Calendar.HOUR_OF_DAY, hours);
        startTime.set(Calendar.MINUTE, mins);

        Calendar comparisonTime = Calendar.getInstance();
        return startTime.getTime().before(comparisonTime.getTime());
    }

    @Override
    public String formatMonth(Calendar from) {
        return CommonUtils.formatDateOrNull(from.getTime(),
                getMvpView().getBaseActivity().getString(R.string.date_format_month_full));
    }

    @Override
    public String formatChatDate(Calendar from) {
        return CommonUtils.formatDateOrNull(from.getTime(),
                getMvpView().getBaseActivity().getString(R.string.chat_date_format));
    }

    @Override
    public String formatMonthYearTime(Calendar from) {
        return CommonUtils.formatDateOrNull(from.getTime(),
                getMvpView().getBaseActivity().getString(R.string.date_format_month_year_time));
    }

    @Override
    public long parseDateToMillis(String date) {
        // The date and both pattern resources go to formatIstTime. Its result is then parsed with
        // valmera_date_format, and the epoch millis of that Calendar are returned.
        Calendar calendar = CommonUtils.parseCalendar(CommonUtils.formatIstTime(date, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt),
                getMvpView().getBaseActivity().getString(R.string.valmera_date_format)),
                getMvpView().getBaseActivity().getString(R.string.valmera_date_format));
        return calendar.getTimeInMillis();
    }
}

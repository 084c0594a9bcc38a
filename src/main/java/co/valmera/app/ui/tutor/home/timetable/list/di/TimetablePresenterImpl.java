/*
 * Loads the tutor timetable in pages of 30, deletes events and opens test links. loadEvents reads
 * and updates three shared fields: pageOffset, which is sent with each request, and the hasMore
 * and loading flags, which callers read through hasMoreEvents and isLoading. Failed deletes and
 * test link fetches go to handleError with a tag and a bundle, and retryFailedApi reads these to
 * replay the call. The other methods compare or format date strings with a given pattern against
 * the current clock.
 */
package co.valmera.app.ui.tutor.home.timetable.list.di;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

import javax.inject.Inject;

public class TimetablePresenterImpl<V extends TimetableView> extends BasePresenter<V> implements TimetablePresenter<V> {

    /**
     * Offset of the next page to request. resetPagination sets it to 0, and it moves forward only
     * after a full page arrives.
     */
    public int pageOffset = 0;
    /**
     * hasMore starts true so that the first page can be requested. loading is set true when
     * loadEvents starts and set false on an error or on a non-null page.
     */
    public boolean hasMore = true, loading = false;

    @Inject
    public TimetablePresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadEvents(String date, String eventType, HashSet<Integer> batchCodes, int eventStatus, Boolean reset) {
        getMvpView().showLoading();

        if (reset)
            resetPagination();
        setLoading(true);

        // Experience is sent only when the base checks report a non-admin user and an available
        // network; otherwise the request carries null.
        Integer experience = null;
        if (!isAdmin() && isNetworkAvailable())
            experience = getDataManager().getExperience();
        // A non-empty batch set is sent as its toString text, such as [3, 7], with no guaranteed
        // order; an empty set is sent as null.
        getCompositeDisposable().add(getDataManager()
                .getTimetableEvents(getDataManager()
                                .getAccessToken(),
                        date,
                        experience,
                        30,
                        pageOffset,
                        eventType,
                        batchCodes.isEmpty() ? null : batchCodes.toString(),
                        eventStatus)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(eventListModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // If the model, the events wrapper or the list is null, the callback ends
                    // after hiding the loader, and pagination is left as it was.
                    if (eventListModel == null || eventListModel.getEvents() == null
                            || eventListModel.getEvents().getTimetableEvents() == null)
                        return;

                    // Fewer than 30 events marks the last page. Example: from offset 0, a page of
                    // 30 sets hasMore and moves the offset to 30; a following page of 12 clears
                    // hasMore and leaves the offset at 30.
                    if (eventListModel.getEvents().getTimetableEvents().size() < 30) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                        pageOffset += 30;
                    }
                    setLoading(false);
                    getMvpView().showEvents(eventListModel.getEvents().getTimetableEvents(), date, reset);
                }, throwable -> {
                    // The flag is cleared before the attachment check, so isLoading reports false
                    // after an error even when the view has detached.
                    setLoading(false);
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showMessage(throwable.getMessage());
                }));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean hasMoreEvents() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void resetPagination() {
        pageOffset = 0;
        setHasMore(true);
    }

    @Override
    public String formatDate(String date) {
        // The source pattern comes from the date_format string resource through the view's
        // activity, so a view must be attached. The output gives the full weekday name, a
        // two-digit day, the full month name and a four-digit year.
        String dateFormat = getMvpView().getBaseActivity().getString(R.string.date_format);
        return CommonUtils.convertDateFormat(date, dateFormat, "EEEE, dd MMMM yyyy");
    }

    @Override
    public void retryFailedApi(Bundle dataBundle, String apiTag) {
        // The timetable tag matches but nothing is replayed. The test link and delete tags rebuild
        // their calls from the bundle keys written in their error handlers.
        switch (apiTag) {
            case "Get_Timetable_API":
                break;

            case "TEST_LINK_API":
                openTestLink(dataBundle.getParcelable("param_batch_test"));
                break;

            case "DELETE_EVENT_API":
                deleteEvent(dataBundle.getInt("PARAM_EVENT_ID"));
        }
    }

    @Override
    public void deleteEvent(int eventId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .deleteTutorEvent(getDataManager().getAccessToken(), eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onEventDeleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_EVENT_ID", eventId);
                    handleError((RetrofitException) throwable, bundle, "DELETE_EVENT_API");
                }));
    }

    /**
     * batchTestModel must not be null because its id is read while the request is built. On
     * failure it is stored in the bundle, so retryFailedApi can reopen the same test.
     */
    public void openTestLink(TestBaseModel batchTestModel) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getTestLink(getDataManager().getAccessToken(), batchTestModel.getBatchTestId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(testLinkResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showTestLink(testLinkResponseModel.getTestLink(), batchTestModel);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_batch_test", batchTestModel);
                    handleError((RetrofitException) throwable,
                            bundle,
                            "TEST_LINK_API");
                }));
    }

    @Override
    public boolean isWithinTimeWindow(String currentDate, String error, String liveError, String expired, String time, String dateFormat, boolean timeFormat) {
        try {
            if (timeFormat) {
                if (error == null || liveError == null) {
                    return false;
                }
                // times are compared as HHmmss numbers
                String currTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
                Long currentTime = Long.parseLong(currTime.replace(":", ""));
                Long sessionStartTime = Long.parseLong(error.replace(":", ""));
                Long sessionEndTime = Long.parseLong(liveError.replace(":", ""));
                return sessionStartTime <= currentTime && sessionEndTime > currentTime;
            } else {
                Date currentDateParsed = CommonUtils.parseDate(currentDate, dateFormat);
                Date startDateParsed = CommonUtils.parseDate(expired, dateFormat);
                Date endDateParsed = CommonUtils.parseDate(time, dateFormat);
                return startDateParsed.before(currentDateParsed) && currentDateParsed.before(endDateParsed) && isWithinTimeWindow(currentDate, error, liveError, expired, time, dateFormat, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isTimeBefore(String itemDate, String dateFormat) {
        // The current moment is formatted with dateFormat and then parsed back, so both sides go
        // through the same pattern before they are compared.
        String currentDate = AppUtils.formatCurrentDate(dateFormat);
        Date currentParse = CommonUtils.parseDate(currentDate, dateFormat);
        Date itemParse = CommonUtils.parseDate(itemDate, dateFormat);
        return itemParse.before(currentParse);
    }

    @Override
    public boolean isSameDate(String currentDate, String dateFormat) {
        // This is plain string equality, so currentDate must be written in exactly the given
        // pattern to match.
        return AppUtils.formatCurrentDate(dateFormat).equals(currentDate);
    }
}

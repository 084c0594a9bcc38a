/*
 * Loads the lists behind the enquiry filter screen (centres, tutors and counsellors) from the data
 * manager with the stored access token, either one list at a time or all three in sequence. Each
 * request runs on the io scheduler, delivers on the ui scheduler and is added to the shared
 * composite disposable; every callback first checks that the view is still attached and returns
 * early otherwise. A response with null data goes to the matching error callback. The combined
 * load tracks which response it is handling in loadStage, so only one such load should run at a
 * time.
 */
package app.ui.tutor.enquiry.list.filter.mvp;

import co.valmera.app.data.model.enquiry.GetTutorResponse;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EnquiryFilterPresenter<V extends EnquiryFilterMvpView> extends BasePresenter<V> implements EnquiryFilterMvpPresenter<V> {

    // which of the concatenated responses (centres, tutors, counsellors) comes next
    public int loadStage = 0;

    @Inject
    public EnquiryFilterPresenter(ChatComponent c, SchedulerProvider s, CompositeDisposable cd) {
        super(c, s, cd);
    }

    /**
     * Unlike loadAllFilters and loadCentres, this does not call showLoading, though both of its
     * callbacks call hideLoading.
     */
    public void loadTutors() {
        getCompositeDisposable().add(getDataManager().getTutors(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if (resp.getData() != null) {
                        getMvpView().showTutors(resp.getData().getList());
                    } else {
                        getMvpView().showTutorsError();
                    }

                }, err -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showTutorsError();
                }));
    }

    /**
     * The three getters build the requests that loadAllFilters concatenates; each reads the access
     * token at the moment it is called.
     */
    public final Observable<GetTutorResponse> getCentresObservable() {
        return getDataManager().getCentres(getDataManager().getAccessToken());
    }

    public final Observable<GetTutorResponse> getTutorsObservable() {
        return getDataManager().getTutors(getDataManager().getAccessToken());
    }

    public final Observable<GetTutorResponse> getCounsellorsObservable() {
        return getDataManager().getCounsellors(getDataManager().getAccessToken());
    }

    @Override
    public void loadAllFilters() {
        getMvpView().showLoading();
        // Reset so that the first response of this run is treated as centres, even if an earlier
        // run stopped partway.
        loadStage = 0;
        // concat subscribes to tutors only after centres completes, and to counsellors only after
        // tutors, so responses arrive as centres, tutors, counsellors; matching them to lists
        // through loadStage relies on each source emitting exactly one response.
        getCompositeDisposable().add(Observable.concat(getCentresObservable().subscribeOn(getSchedulerProvider().io()),
                getTutorsObservable().subscribeOn(getSchedulerProvider().io()),
                getCounsellorsObservable().subscribeOn(getSchedulerProvider().io()))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    // Hidden on every response, so the indicator disappears once the first list
                    // arrives rather than after all three.
                    getMvpView().hideLoading();
                    if (resp.getData() != null && resp.getData().getList() != null) {
                        if (loadStage == 0) {
                            loadStage = loadStage + 1;
                            getMvpView().showCentres(resp.getData().getList());
                        } else if (loadStage == 1) {
                            loadStage = loadStage + 1;
                            getMvpView().showTutors(resp.getData().getList());
                        } else if (loadStage == 2) {
                            // The stage stays at 2 here, so any further response would also be
                            // shown as counsellors.
                            getMvpView().showCounsellors(resp.getData().getList());
                        }
                    } else {
                        // Advancing on a missing list keeps the next response aligned: if centres
                        // come back with null data, the stage moves from 0 to 1 and the following
                        // tutors response is still shown as tutors.
                        loadStage = loadStage + 1;
                        getMvpView().showTutorsFilterError();
                    }
                }, err -> {
                    // An error ends the concatenated stream, so any list whose request had not yet
                    // completed is never delivered.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showTutorsFilterError();
                }));
    }

    @Override
    public void loadCounsellors() {
        getCompositeDisposable().add(getDataManager().getCounsellors(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if (resp.getData() != null) {
                        getMvpView().showCounsellors(resp.getData().getList());
                    } else {
                        getMvpView().showCounsellorsError();
                    }

                }, err -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showCounsellorsError();
                }));
    }

    @Override
    public void loadCentres() {
        getMvpView().showLoading();
        // Unlike the other loads, the centres result is first observed on io; the later switch to
        // ui decides where the callbacks actually run.
        getCompositeDisposable().add(getDataManager().getCentres(getDataManager().getAccessToken())
                .observeOn(getSchedulerProvider().io())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    if (resp.getData() != null) {
                        getMvpView().showCentres(resp.getData().getList());
                    } else {
                        getMvpView().showCentresError();
                    }

                }, err -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showCentresError();
                }));
    }
}

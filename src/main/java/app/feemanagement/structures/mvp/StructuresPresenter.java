/*
 * Loads and deletes fee structures over the network and drives the structures screen with the
 * results. Both operations follow one pattern: show loading, call the data manager with its stored
 * access token, run on the io scheduler, deliver on the ui scheduler and keep the subscription in
 * the composite disposable. On failure the call's arguments go into a Bundle with a tag.
 * retryApiCall dispatches on that tag to rerun fetchStructures or deleteStructure.
 */
package app.feemanagement.structures.mvp;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StructuresPresenter<V extends StructuresMvpView> extends BasePresenter<V> implements StructuresMvpPresenter<V> {

    @Inject
    public StructuresPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchStructures(int tutorId) {

        getMvpView().showLoading();
        // The two middle arguments are always null here. A tutorId of -1 also becomes null, and
        // any other value is sent unchanged.
        getCompositeDisposable().add(getDataManager().getFeeStructure(getDataManager().getAccessToken(), null, null, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(feeStructureModel -> {

                    // This skips the view calls if the screen detached while the request was in
                    // flight.
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().showStructures(feeStructureModel);

                }, throwable -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    // The error state is shown before handleError runs, so the screen reflects the
                    // failure whatever handleError then does.
                    getMvpView().showStructuresError();

                    // The tutorId is stored under CARETAKER_TUTOR_ID, the same key retryApiCall
                    // reads back for this tag.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(((RetrofitException) throwable), bundle, "API_GET_STRUCTURES");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Unknown tags do nothing. A missing key reads back as 0, not -1, so such a retry would
        // send 0 rather than null.
        if (tag.equals("API_GET_STRUCTURES")) {
            fetchStructures(bundle.getInt("CARETAKER_TUTOR_ID"));
        } else if (tag.equals("API_DELETE_STRUCTURE")) {
            deleteStructure(bundle.getInt("PARAM_STRUCTURE_ID"),bundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    @Override
    public void deleteStructure(int structureId,int caretakerTutorId) {

        getMvpView().showLoading();
        // Same -1 to null rule as fetchStructures, applied to the caretaker id; structureId is
        // always sent.
        getCompositeDisposable().add(getDataManager().deleteFeeStructure(getDataManager().getAccessToken(), structureId, caretakerTutorId == -1 ? null : caretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(feeStructureModel -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    // After the server confirms, only the local entry is removed; the list is not
                    // fetched again.
                    getMvpView().removeStructure(structureId);
                    getMvpView().showSuccess();

                }, throwable -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();

                    // Both ids are saved so the delete retry can resend exactly this request.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STRUCTURE_ID", structureId);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                    handleError(((RetrofitException) throwable), bundle, "API_DELETE_STRUCTURE");
                }));
    }
}

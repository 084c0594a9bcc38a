/*
 * Dagger members injector that fills the presenter field of the student batch-details activity.
 * Each injectMembers call takes one presenter from the provider and passes it to the static
 * injectPresenter, which writes the field directly. The activity lives in another package, so that
 * field has to be public for the assignment to compile.
 */
package app.student.batchdetails;

import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailsActivityInjector implements MembersInjector<StudentBatchDetailsActivity> {
    public final Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider;

    public BatchDetailsActivityInjector(Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point for wiring code. It does the same as calling the constructor with this
     * provider.
     */
    public static MembersInjector<StudentBatchDetailsActivity> create(Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
        return new BatchDetailsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StudentBatchDetailsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(StudentBatchDetailsActivity activity,
                                       BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter) {
        activity.presenter = presenter;
    }
}

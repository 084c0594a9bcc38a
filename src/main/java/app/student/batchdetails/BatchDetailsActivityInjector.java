package app.student.batchdetails;

import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;

import dagger.MembersInjector;

public final class BatchDetailsActivityInjector implements MembersInjector<StudentBatchDetailsActivity> {

    public static void injectPresenter(StudentBatchDetailsActivity activity,
                                       BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter) {
        activity.presenter = presenter;
    }
}

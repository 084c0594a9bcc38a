/*
 * Dagger members injector that writes a student-list presenter into an
 * AssignTestToStudentsActivity; the presenter is captured at construction, and injectMembers
 * simply delegates to the static injectPresenter.
 */
package app.ui.studentlist;

import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;

import dagger.MembersInjector;

public final class AssignTestInjector implements MembersInjector<AssignTestToStudentsActivity> {


    /**
     * Assigned only in the constructor, so every activity this injector fills receives the same
     * presenter object.
     */
    private StudentListMvpPresenter<StudentListMvpView> presenter;

    public AssignTestInjector(StudentListMvpPresenter<StudentListMvpView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(AssignTestToStudentsActivity instance) {
        injectPresenter(instance, presenter);
    }

    public static void injectPresenter(AssignTestToStudentsActivity instance, StudentListMvpPresenter<StudentListMvpView> value) {
        instance.presenter = value;
    }
}

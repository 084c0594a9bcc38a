/*
 * Declares what a sign-ups screen can ask of its presenter: loading sign-ups, listing batches, and
 * adding students singly, from contacts, or in bulk to one or many batches. It also exposes the
 * presenter's loading and has-more flags so the screen can decide when to request more.
 */
package app.ui.tutor.signups;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.contact.ContactModel;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SignUpsMvpPresenter<V extends MvpView2> extends MvpView<V> {
    boolean getHasMore();

    void setLoading(boolean loading);

    void fetchSignUps(boolean clear, int attendanceApp, String searchQuery);

    void fetchBatches();

    void addMultipleStudentsInSingleBatch(int newStudents, ArrayList<Integer> selected, int batchIds);

    void addMultipleStudentsInMultipleBatches(int newStudents, boolean allSelected, ArrayList<Integer> selected, ArrayList<Integer> unselected,
                                              ArrayList<Integer> batchIds);

    boolean getLoading();

    void addStudent(String name, String mobile, ArrayList<BatchBaseModel> batches);

    void addStudentContacts(ArrayList<ContactModel> students, String batchCode);
}

package app.ui.tutor.signups;

import app.ui.base.MvpPresenter;
import app.ui.base.MvpView;

import java.util.ArrayList;

public interface SignUpsMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    boolean getHasMore();

    void setLoading(boolean loading);

    void fetchSignUps(boolean clear, int attendanceApp, String searchQuery);

    void fetchBatches();

    void addMultipleStudentsInSingleBatch(int newStudents, ArrayList<Integer> selected, int batchIds);

    void addMultipleStudentsInMultipleBatches(int newStudents, boolean allSelected, ArrayList<Integer> selected, ArrayList<Integer> unselected,
                                              ArrayList<Integer> batchIds);

    boolean getLoading();
}

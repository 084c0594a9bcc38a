/*
 * Contract for saving class timings. One call can create a class with several timings, while an
 * update changes exactly one timing on an existing class.
 */
package app.ui.timing;

import co.valmera.app.data.model.days.DayV2;

import app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * Extends MvpView<V>, so implementations carry the same attach and detach contract as other
 * presenters in this layer.
 */
public interface CreateClassPresenter<V extends CreateClassView> extends MvpView<V> {

    void createClass(int batchId, int day, ArrayList<DayV2.Timing> timings, int facultyId);

    void updateClass(int classId, int batchId, int day, DayV2.Timing timing, int facultyId);
}

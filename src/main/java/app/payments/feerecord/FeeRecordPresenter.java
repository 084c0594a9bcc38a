/*
 * Declares the fee-record presenter's operations: loading fee structures for a tutor id and
 * changing the EZ credit setting. It also covers getters and setters for screen state, such as
 * structures, the selected structure and its index, student lists, the search query and the
 * calendar.
 */
package app.payments.feerecord;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.MvpView;

import java.util.ArrayList;
import java.util.Calendar;

public interface FeeRecordPresenter<V extends FeeRecordView> extends MvpView<V> {

    int getStructureIndex();

    void fetchStructures(int i);

    ArrayList<FeeStructure> getStructures();

    String getSearchQuery();

    void setStructureIndex(int i);

    ArrayList<StudentBaseModel> getStudents();

    /**
     * Takes settingsId, status and caretakerTutorId in that order; a tutor id of -1 means none is
     * sent.
     */
    void updateEzCreditStatus(int i, int i2, int i3);

    void setSelectedStructure(FeeStructure feeStructure);

    void setCalendar(Calendar calendar);

    void setStudents(ArrayList<StudentBaseModel> arrayList);

    Calendar getCalendar();

    FeeStructure getSelectedStructure();

    void setFilteredStudents(ArrayList<StudentBaseModel> arrayList);

    ArrayList<StudentBaseModel> getFilteredStudents();

    void setStructures(ArrayList<FeeStructure> arrayList);

    void setSearchQuery(String str);
}

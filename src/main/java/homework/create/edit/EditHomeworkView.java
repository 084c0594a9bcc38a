package homework.create.edit;

import co.valmera.app.data.model.homework.AssignmentDetail;

import mobile.app.core.ui.base.MvpView;

public interface EditHomeworkView extends MvpView {
    void onHomeworkUpdated();

    void showDetails(AssignmentDetail assignmentDetail);
}

package app.ui.tutor.testupdate;

import app.ui.base.MvpView;

public interface UpdateTestMvpView extends MvpView{
    void onTestTimeUpdated(String updatedTime);
}

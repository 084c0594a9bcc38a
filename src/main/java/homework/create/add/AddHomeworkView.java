package homework.create.add;

import mobile.app.core.ui.base.MvpView;

public interface AddHomeworkView extends MvpView {
    void onAddSuccess();
}

package homework.create.edit;

import mobile.app.core.ui.base.MvpPresenter;

import com.google.gson.JsonObject;

public interface EditHomeworkPresenterContract<V extends EditHomeworkView> extends MvpPresenter<V> {
    void loadDetails();

    void setHomeworkId(int i);

    void setTitle(String title);

    void updateHomework(JsonObject jsonObject);

    String getTitle();
}

package homework.create.add;

import mobile.app.core.ui.base.MvpPresenter;

import com.google.gson.JsonObject;

public interface AddHomeworkPresenterContract<V extends AddHomeworkView> extends MvpPresenter<V> {
    void addHomework(int i, JsonObject jsonObject);
}

/*
 * Presenter contract whose one operation, addHomework, takes a batch id and a JSON body.
 */
package homework.create.add;

import app.ui.base.MvpView;

import com.google.gson.JsonObject;

public interface AddHomeworkPresenterContract<V extends AddHomeworkView> extends MvpView<V> {
    void addHomework(int i, JsonObject jsonObject);
}

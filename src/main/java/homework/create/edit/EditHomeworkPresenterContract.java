/*
 * Presenter contract for editing a homework: set its id and title, load its details, and send an
 * update body.
 */
package homework.create.edit;

import app.ui.base.MvpView;

import com.google.gson.JsonObject;

public interface EditHomeworkPresenterContract<V extends EditHomeworkView> extends MvpView<V> {
    void loadDetails();

    void setHomeworkId(int i);

    void setTitle(String title);

    void updateHomework(JsonObject jsonObject);

    String getTitle();
}

/*
 * Presenter contract for the item-picking screen: set the id key, then add a course or a subject.
 */
package app.batch.selectitem;

import app.ui.base.MvpView;

public interface SelectItemPresenter<V extends SelectItemView> extends MvpView<V> {

    void setIdKey(String idKey);

    void addCourse(String courseName, int categoryId);

    void addSubject(String subjectName, int id, int batchId, int courseId);

}

/*
 * Presenter contract for editing a student or parent. The setters stage the user and form values,
 * updateProfile sends them, and deleteParent removes a parent from a student.
 */
package app.ui.editstudentparent;

import co.valmera.app.data.model.base.UserBaseModel;

import app.ui.base.MvpView;

public interface EditStudentParentMvpView<V extends EditStudentParentView> extends MvpView<V> {
    UserBaseModel getUser2();

    void setUser(UserBaseModel user);

    void setName(String text);

    void setBatchCode(String trim);

    void setMobile(String text);

    void updateProfile();

    void deleteParent(int studentId, int parentId);
}

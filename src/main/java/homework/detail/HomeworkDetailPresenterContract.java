/*
 * Presenter contract for the homework detail screen: load details, load students a page at a time
 * with hasMore and isLoading reporting the paging state, change status, and delete.
 */
package homework.detail;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface HomeworkDetailPresenterContract<V extends HomeworkDetailView> extends MvpView<V> {
    boolean hasMore();

    void deleteHomework(int i);

    boolean isLoading();

    void loadDetails(int i, String str);

    void loadStudents(boolean z, int i, String str, String str2);

    void changeStatus(ArrayList<Integer> ids, int homeworkId, boolean sendSms);
}

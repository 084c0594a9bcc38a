package homework.detail;

import mobile.app.core.ui.base.MvpPresenter;

public interface HomeworkDetailPresenterContract<V extends HomeworkDetailView> extends MvpPresenter<V> {
    boolean hasMore();

    void deleteHomework(int i);

    boolean isLoading();

    void loadDetails(int i, String str);

    void loadStudents(boolean z, int i, String str, String str2);
}

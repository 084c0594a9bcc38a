/*
 * Presenter contract whose single operation requests topics for a chapter and batch.
 */
package app.tutor.createtest.selecttopic;

import app.ui.base.MvpView;

public interface SelectTopicMvpPresenter<V extends SelectTopicMvpView> extends MvpView<V> {
    void loadTopics(int chapterId, int batchId);
}

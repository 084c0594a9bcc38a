/*
 * Presenter contract with one operation: load chapters for a subject within a batch.
 */
package i.a.a.k.g.createtest.chapter;

import app.ui.base.MvpView;

public interface SelectChapterPresenter<V extends SelectChapterView> extends MvpView<V> {
    void fetchChapters(int subjectId, int batchId);
}

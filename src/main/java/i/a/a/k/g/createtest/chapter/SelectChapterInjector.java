/*
 * Dagger members injector for SelectChapterFragment: the constructor keeps a chapter-selection
 * presenter, and each injectMembers call assigns that same reference to the fragment's presenter
 * field through injectPresenter.
 */
package i.a.a.k.g.createtest.chapter;

import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;

import dagger.MembersInjector;

public final class SelectChapterInjector implements MembersInjector<SelectChapterFragment> {

    private SelectChapterPresenter<SelectChapterView> presenter;

    public SelectChapterInjector(SelectChapterPresenter<SelectChapterView> presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the presenter field is touched; other fragment state is left as is.
     */
    @Override
    public void injectMembers(SelectChapterFragment instance) {
        injectPresenter(instance, presenter);
    }

    public static void injectPresenter(SelectChapterFragment instance, SelectChapterPresenter<SelectChapterView> value) {
        instance.presenter = value;
    }
}

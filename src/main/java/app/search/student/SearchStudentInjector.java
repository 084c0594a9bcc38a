/*
 * Sets the presenter field of SearchStudentActivity. injectMembers takes one presenter from the
 * stored provider and passes it to the static injectPresenter, which assigns it.
 */
package app.search.student;

import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStudentInjector implements MembersInjector<SearchStudentActivity> {
    public final Provider<SearchStudentPresenter<SearchStudentView>> presenterProvider;

    public SearchStudentInjector(Provider<SearchStudentPresenter<SearchStudentView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchStudentActivity> create(Provider<SearchStudentPresenter<SearchStudentView>> presenterProvider) {
        return new SearchStudentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchStudentActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Static, so a presenter already in hand can be assigned without an injector; it replaces any
     * earlier value.
     */
    public static void injectPresenter(SearchStudentActivity instance, SearchStudentPresenter<SearchStudentView> presenter) {
        instance.presenter = presenter;
    }
}

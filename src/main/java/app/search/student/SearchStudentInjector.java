package app.search.student;

import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;

import dagger.MembersInjector;

public final class SearchStudentInjector implements MembersInjector<SearchStudentActivity> {

    public static void injectPresenter(SearchStudentActivity instance, SearchStudentPresenter<SearchStudentView> presenter) {
        instance.presenter = presenter;
    }
}

package co.valmera.app.ui.tutor.home.timetable.create.di;

import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;

import dagger.MembersInjector;

public final class CreateEventActivityMembersInjector implements MembersInjector<CreateEventActivity> {

    public static void injectPresenter(CreateEventActivity instance, CreateEventPresenter<CreateEventView> presenter) {
        instance.presenter = presenter;
    }

}

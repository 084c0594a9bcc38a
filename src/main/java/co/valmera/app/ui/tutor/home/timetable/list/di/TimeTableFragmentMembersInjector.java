package co.valmera.app.ui.tutor.home.timetable.list.di;

import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;

import dagger.MembersInjector;

public final class TimeTableFragmentMembersInjector implements MembersInjector<TimeTableFragment> {

    public static void injectPresenter(TimeTableFragment instance, TimetablePresenter<TimetableView> presenter) {
        instance.presenter = presenter;
    }

}

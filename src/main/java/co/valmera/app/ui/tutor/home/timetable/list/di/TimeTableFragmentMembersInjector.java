/*
 * Gives a TimeTableFragment its presenter through Dagger. injectMembers takes one presenter from
 * the stored provider and hands it to injectPresenter, which assigns the fragment's presenter
 * field. The constructor and create only store the provider until injection is requested.
 */
package co.valmera.app.ui.tutor.home.timetable.list.di;

import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableFragmentMembersInjector implements MembersInjector<TimeTableFragment> {
    public final Provider<TimetablePresenter<TimetableView>> presenterProvider;

    public TimeTableFragmentMembersInjector(Provider<TimetablePresenter<TimetableView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TimeTableFragment> create(Provider<TimetablePresenter<TimetableView>> presenterProvider) {
        return new TimeTableFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TimeTableFragment instance) {
        // The provider is asked again on each injection, so whether fragments share one presenter
        // depends on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * TimeTableFragment is in another package and its field is written directly, so
     * TimeTableFragment.presenter must stay public.
     */
    public static void injectPresenter(TimeTableFragment instance, TimetablePresenter<TimetableView> presenter) {
        instance.presenter = presenter;
    }

}

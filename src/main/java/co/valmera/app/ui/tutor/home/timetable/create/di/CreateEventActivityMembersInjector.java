/*
 * Gives a CreateEventActivity its presenter through Dagger. injectMembers takes one presenter from
 * the stored provider and passes it to injectPresenter, which assigns the activity's presenter
 * field. The constructor and create only keep the provider, so no presenter is built before
 * injection.
 */
package co.valmera.app.ui.tutor.home.timetable.create.di;

import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventActivityMembersInjector implements MembersInjector<CreateEventActivity> {
    public final Provider<CreateEventPresenter<CreateEventView>> presenterProvider;

    public CreateEventActivityMembersInjector(Provider<CreateEventPresenter<CreateEventView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateEventActivity> create(Provider<CreateEventPresenter<CreateEventView>> presenterProvider) {
        return new CreateEventActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateEventActivity instance) {
        // The provider is queried on every call, so whether activities share a presenter depends
        // on how that provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The activity is in another package and the field is assigned directly, so
     * CreateEventActivity.presenter must remain public.
     */
    public static void injectPresenter(CreateEventActivity instance, CreateEventPresenter<CreateEventView> presenter) {
        instance.presenter = presenter;
    }

}

/*
 * Lets Dagger fill the presenter field of AnnouncementHistoryFragment with an
 * AnnouncementHistoryPresenter typed to AnnouncementHistoryView. Each call to injectMembers asks
 * the provider for one presenter, and injectPresenter writes it straight into the field, so the
 * fragment's presenter is usable only after injection has run.
 */
package app.ui.batch.announcements.history;

import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementHistoryFragmentMembersInjector implements MembersInjector<AnnouncementHistoryFragment> {
  private final Provider<AnnouncementHistoryPresenter<AnnouncementHistoryView>> presenterProvider;

  public AnnouncementHistoryFragmentMembersInjector(
      Provider<AnnouncementHistoryPresenter<AnnouncementHistoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnnouncementHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnnouncementHistoryFragment instance,
      AnnouncementHistoryPresenter<AnnouncementHistoryView> presenter) {
    instance.presenter = presenter;
  }
}

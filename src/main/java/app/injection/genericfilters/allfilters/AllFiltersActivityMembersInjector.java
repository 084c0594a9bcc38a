package app.injection.genericfilters.allfilters;

import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;

import dagger.MembersInjector;

public final class AllFiltersActivityMembersInjector implements MembersInjector<AllFiltersActivity> {
  public static void injectPresenter(AllFiltersActivity instance,
      AllFiltersMvpPresenter<AllFiltersMvpView> presenter) {
    instance.presenter = presenter;
  }
}

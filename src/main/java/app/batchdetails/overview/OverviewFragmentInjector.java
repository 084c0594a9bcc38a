package app.batchdetails.overview;

import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;

import dagger.MembersInjector;

public final class OverviewFragmentInjector implements
        MembersInjector<OverviewFragment> {

    public static void injectPresenter(OverviewFragment f, OverviewMvpPresenter<OverviewMvpView> p) {
        f.presenter = p;
    }
}

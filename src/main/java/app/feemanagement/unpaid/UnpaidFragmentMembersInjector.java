/*
 * Dagger members injector for UnpaidFragment. It stores a Provider of the UnpaidView interface
 * given to create. Each injectMembers call takes one value from the provider and assigns it to the
 * fragment's presenter field through the static injectUnpaidFragment.
 */
package app.feemanagement.unpaid;

import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpaidFragmentMembersInjector implements MembersInjector<UnpaidFragment> {

    @Override
    public void injectMembers(UnpaidFragment instance) {
        injectUnpaidFragment(instance, presenterProvider.get());
    }

    public static MembersInjector<UnpaidFragment> create(
            Provider<UnpaidView<UnpaidMvpView>> presenterProvider) {
        return new UnpaidFragmentMembersInjector(presenterProvider);
    }

    public static void injectUnpaidFragment(UnpaidFragment instance, UnpaidView<UnpaidMvpView> presenter) {
        // A plain field assignment, so a null presenter is stored as is.
        instance.presenter = presenter;
    }

    private final Provider<UnpaidView<UnpaidMvpView>> presenterProvider;

    private UnpaidFragmentMembersInjector(Provider<UnpaidView<UnpaidMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}

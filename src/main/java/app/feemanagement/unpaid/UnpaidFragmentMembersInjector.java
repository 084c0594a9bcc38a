package app.feemanagement.unpaid;

import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpaidFragmentMembersInjector implements MembersInjector<UnpaidFragment> {

    @Override
    public void injectMembers(UnpaidFragment instance) {
        injectUnpaidFragment(instance, kProvider.get());
    }

    public static MembersInjector<UnpaidFragment> create(
            Provider<UnpaidView<UnpaidMvpView>> kProvider) {
        return new UnpaidFragmentMembersInjector(kProvider);
    }

    public static void injectUnpaidFragment(UnpaidFragment instance, UnpaidView<UnpaidMvpView> k) {
        instance.k = k;
    }

    private final Provider<UnpaidView<UnpaidMvpView>> kProvider;

    private UnpaidFragmentMembersInjector(Provider<UnpaidView<UnpaidMvpView>> kProvider) {
        this.kProvider = kProvider;
    }
}

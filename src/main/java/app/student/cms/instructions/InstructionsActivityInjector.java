/*
 * Dagger members injector that sets the presenter on the test instructions activity. Each
 * injectMembers call takes one presenter from the provider and assigns it through the static
 * injectPresenter, which writes the activity's public field directly.
 */
package app.student.cms.instructions;

import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsActivityInjector implements MembersInjector<InstructionsActivity> {
    public final Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider;

    public InstructionsActivityInjector(Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point for wiring code. It does the same as calling the constructor.
     */
    public static MembersInjector<InstructionsActivity> create(Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider) {
        return new InstructionsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InstructionsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(InstructionsActivity activity,
                                       InstructionsMvpPresenter<InstructionsMvpView> presenter) {
        activity.presenter = presenter;
    }
}

package app.student.cms.instructions;

import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;

import dagger.MembersInjector;

public final class InstructionsActivityInjector implements MembersInjector<InstructionsActivity> {

    public static void injectPresenter(InstructionsActivity activity,
                                       InstructionsMvpPresenter<InstructionsMvpView> presenter) {
        activity.presenter = presenter;
    }
}

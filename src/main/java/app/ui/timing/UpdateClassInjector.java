/*
 * Dagger members injector for UpdateClassActivity that reuses the create-class presenter type;
 * injectMembers forwards its stored presenter to the static injectPresenter, which writes it into
 * clearAllButton.
 */
package app.ui.timing;

import co.valmera.app.ui.tutor.createclass.UpdateClassActivity;

import dagger.MembersInjector;

public final class UpdateClassInjector implements MembersInjector<UpdateClassActivity> {


    /**
     * One presenter, set once, is shared by every activity injected.
     */
    private CreateClassPresenter<CreateClassView> presenter;

    public UpdateClassInjector(CreateClassPresenter<CreateClassView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(UpdateClassActivity instance) {
        injectPresenter(instance, presenter);
    }

    public static void injectPresenter(UpdateClassActivity instance, CreateClassPresenter<CreateClassView> value) {
        instance.clearAllButton = value;
    }
}

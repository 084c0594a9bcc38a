/*
 * Dagger members injector for CreateClassActivity: injectMembers passes the presenter held since
 * construction to the static injectPresenter, which stores it in the activity's coursesCountText
 * field.
 */
package app.ui.timing;

import co.valmera.app.ui.tutor.createclass.CreateClassActivity;

import dagger.MembersInjector;

public final class CreateClassInjector implements MembersInjector<CreateClassActivity> {


    private CreateClassPresenter<CreateClassView> presenter;

    public CreateClassInjector(CreateClassPresenter<CreateClassView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(CreateClassActivity instance) {
        injectPresenter(instance, presenter);
    }

    /**
     * Callable without an injector instance; a null activity throws NullPointerException.
     */
    public static void injectPresenter(CreateClassActivity instance, CreateClassPresenter<CreateClassView> value) {
        instance.coursesCountText = value;
    }
}

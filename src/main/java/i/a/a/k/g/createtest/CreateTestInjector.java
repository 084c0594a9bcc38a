/*
 * Dagger members injector that places a create-test presenter, supplied through the constructor,
 * into a CreateTestActivity's presenter field via the static injectPresenter.
 */
package i.a.a.k.g.createtest;

import co.valmera.app.ui.tutor.createtest.CreateTestActivity;

import dagger.MembersInjector;

public final class CreateTestInjector implements MembersInjector<CreateTestActivity> {

    private CreateTestPresenter<CreateTestView> presenter;

    public CreateTestInjector(CreateTestPresenter<CreateTestView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(CreateTestActivity instance) {
        injectPresenter(instance, presenter);
    }

    /**
     * Plain field write with no checks; calling it twice replaces the earlier presenter.
     */
    public static void injectPresenter(CreateTestActivity instance, CreateTestPresenter<CreateTestView> value) {
        instance.presenter = value;
    }
}

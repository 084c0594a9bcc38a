/*
 * Fills the presenter and dataManager fields of an EditHomeworkActivity from two providers.
 * injectMembers takes one value from each provider per call and assigns the presenter first, then
 * dataManager. It does this through the static setters, which callers can also use directly with
 * values they already hold.
 */
package homework.create.edit;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;

import app.chat.di.ChatComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHomeworkMembersInjector implements MembersInjector<EditHomeworkActivity> {
    private final Provider<ChatComponent> dataManagerProvider;
    private final Provider<EditHomeworkPresenterContract<EditHomeworkView>> presenterProvider;
  /**
   * The constructor takes the presenter provider first, which is the reverse of the field order.
   */
  public EditHomeworkMembersInjector(Provider<EditHomeworkPresenterContract<EditHomeworkView>> presenterProvider
  , Provider<ChatComponent> dataManagerProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(EditHomeworkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static  void injectPresenter(EditHomeworkActivity instance, EditHomeworkPresenterContract<EditHomeworkView> presenter) {
    instance.presenter = presenter;
  }

  public static  void injectDataManager(EditHomeworkActivity instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }
}

/*
 * Fills the presenter and dataManager fields of an AddHomeworkActivity from two providers.
 * injectMembers takes one value from each provider per call and assigns the presenter first, then
 * dataManager. It does this through the static setters, which callers can also use directly with
 * values they already hold.
 */
package homework.create.add;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;

import app.chat.di.ChatComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHomeworkMembersInjector implements MembersInjector<AddHomeworkActivity> {
    private final Provider<ChatComponent> dataManagerProvider;
    private final Provider<AddHomeworkPresenterContract<AddHomeworkView>> presenterProvider;
  /**
   * The constructor takes the presenter provider first, which is the reverse of the field order.
   */
  public AddHomeworkMembersInjector(Provider<AddHomeworkPresenterContract<AddHomeworkView>> presenterProvider
  , Provider<ChatComponent> dataManagerProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(AddHomeworkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static  void injectPresenter(AddHomeworkActivity instance, AddHomeworkPresenterContract<AddHomeworkView> presenter) {
    instance.presenter = presenter;
  }

  public static  void injectDataManager(AddHomeworkActivity instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }
}

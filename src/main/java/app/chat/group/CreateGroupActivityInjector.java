/*
 * Sets the presenter field of a CreateGroupActivity with a CreateGroupPresenter taken from a
 * Dagger Provider. injectMembers gets one presenter for each call and passes it to the static
 * injectPresenter.
 */
package app.chat.group;

import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivityInjector implements MembersInjector<CreateGroupActivity> {
  public final Provider<CreateGroupPresenter<ParticipantsView>> presenterProvider;

  public CreateGroupActivityInjector(Provider<CreateGroupPresenter<ParticipantsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(Provider<CreateGroupPresenter<ParticipantsView>> presenterProvider) {
    return new CreateGroupActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // A fresh provider lookup happens on each injection, so any sharing depends only on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateGroupActivity instance,
      CreateGroupPresenter<ParticipantsView> presenter) {
    // The activity is in another package, so its presenter field has to remain public.
    instance.presenter = presenter;
  }
}

package app.chat.group;

import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;

import dagger.MembersInjector;

public final class CreateGroupActivityInjector implements MembersInjector<CreateGroupActivity> {
  public static void injectPresenter(CreateGroupActivity instance,
      CreateGroupPresenter<ParticipantsView> presenter) {
    instance.presenter = presenter;
  }
}

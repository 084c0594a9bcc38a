package app.di.profile.a;

import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;

import dagger.MembersInjector;

public final class AddEditParentMembersInjector implements MembersInjector<AddEditParentActivity> {

  public static void injectPresenter(AddEditParentActivity instance,
      ContactPresenter<ContactView> presenter) {
    instance.presenter = presenter;
  }
}

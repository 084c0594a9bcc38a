/*
 * Supplies AddResourceActivity with its presenter: injectMembers asks the held provider for one
 * presenter per call and hands it to the static injectPresenter, which writes it straight into the
 * activity's presenter field.
 */
package app.ui.addresource;

import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Type-specific {@link MembersInjector} for {@link AddResourceActivity}, to inject fields annotated
 * with {@link javax.inject.Inject}.
 */
public final class AddResourceActivityInjector
    implements MembersInjector<AddResourceActivity> {
  /**
   * Queried anew on each injectMembers call, so whether activities share a presenter depends on
   * how the provider is scoped.
   */
  private final Provider<AddResourceMvpPresenter<AddResourceMvpView>> presenterProvider;

  public AddResourceActivityInjector(
      Provider<AddResourceMvpPresenter<AddResourceMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddResourceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter field.
   */
  public static void injectPresenter(
      AddResourceActivity instance, AddResourceMvpPresenter<AddResourceMvpView> presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Supplies the EnquiryListMvpPresenter binding. get() asks its provider for a concrete
 * EnquiryListPresenter and passes it through ActivityModule.bindEnquiryListPresenter, which
 * decides what is returned under the interface type. A null from the module fails fast with
 * NullPointerException instead of reaching an injection site.
 */
package app.di.activity;

import app.ui.tutor.enquiry.list.mvp.EnquiryListMvpPresenter;
import app.ui.tutor.enquiry.list.mvp.EnquiryListMvpView;
import app.ui.tutor.enquiry.list.mvp.EnquiryListPresenter;

import javax.inject.Provider;

public final class ProvidesEnquiryListPresenterFactory implements dagger.internal.Factory<EnquiryListMvpPresenter<EnquiryListMvpView>> {
  public final ActivityModule module;

  /**
   * Yields the concrete presenter and is queried afresh on each get(), so any reuse comes from
   * this provider's scope.
   */
  public final Provider<EnquiryListPresenter<EnquiryListMvpView>> providerProvider;

  public ProvidesEnquiryListPresenterFactory(ActivityModule module,
      Provider<EnquiryListPresenter<EnquiryListMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidesEnquiryListPresenterFactory create(ActivityModule module,
      Provider<EnquiryListPresenter<EnquiryListMvpView>> providerProvider) {
    return new ProvidesEnquiryListPresenterFactory(module, providerProvider);
  }

  /**
   * Static entry for callers that already hold the module and the presenter, bypassing the
   * Provider.
   */
  public static EnquiryListMvpPresenter<EnquiryListMvpView> provideEnquiryListPresenter(
      ActivityModule instance, EnquiryListPresenter<EnquiryListMvpView> provider) {
    EnquiryListMvpPresenter<EnquiryListMvpView> presenter = instance.bindEnquiryListPresenter(provider);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public EnquiryListMvpPresenter<EnquiryListMvpView> get() {
    return provideEnquiryListPresenter(module, providerProvider.get());
  }
}

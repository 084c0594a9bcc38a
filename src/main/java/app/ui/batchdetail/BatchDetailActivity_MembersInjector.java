/*
 * Injects a SurveyPresenter into a VideoStoreFragment. injectMembers calls presenterProvider.get
 * once per injection, then assigns the result through injectPresenter.
 */
package app.ui.batchdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailActivity_MembersInjector
    implements MembersInjector<VideoStoreFragment> {
  private final Provider<SurveyPresenter<SurveyView>> presenterProvider;

  public BatchDetailActivity_MembersInjector(
      Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoStoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VideoStoreFragment instance, SurveyPresenter<SurveyView> presenter) {
    // injectPresenter is static so that a caller can set the field without a Provider. A null
    // instance causes a NullPointerException.
    instance.presenter = presenter;
  }
}

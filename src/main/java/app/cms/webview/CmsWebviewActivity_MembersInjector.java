/*
 * Dagger members injector for CMSWebviewActivity. injectMembers takes one presenter from the
 * stored provider on each call and passes it to injectPresenter, which writes it into the
 * activity.
 */
package app.cms.webview;

import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsWebviewActivity_MembersInjector implements MembersInjector<CMSWebviewActivity> {
  @Override
  public void injectMembers(CMSWebviewActivity instance) {
    injectPresenter(instance, interfacepresenterProvider.get());
  }

  private final Provider<WebviewPresenter<WebviewView>> interfacepresenterProvider;

  public CmsWebviewActivity_MembersInjector(Provider<WebviewPresenter<WebviewView>> interfacepresenterProvider) {
    this.interfacepresenterProvider = interfacepresenterProvider;
  }

  /**
   * Plain field write with no null check. The activity sits in another package, so its presenter
   * field must be public for this to compile.
   */
  public static void injectPresenter(CMSWebviewActivity instance,
      WebviewPresenter<WebviewView> presenter) {
    instance.presenter = presenter;
  }
}

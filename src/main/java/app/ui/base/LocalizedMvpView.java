/*
 * Adds an app-name getter and three string-localizing methods to MvpView.
 */
package app.ui.base;

public interface LocalizedMvpView<V extends MvpView2> extends MvpView<V> {
    String getAppName();

    String localize(String str);

    String localizeLabel(String str);

    String localizeMessage(String str);
}

/*
 * Application-scoped Dagger component built from AppModule; it injects the application and exposes
 * ChatComponent and Context to dependent components.
 */
package app.di.component;

import android.content.Context;

import app.chat.di.ChatComponent;
import app.di.activity.AppModule;

import co.valmera.app.ValmeraApplication;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent2 {

    void inject(ValmeraApplication app);

    ChatComponent getCoreComponent();

    Context getContext();

}

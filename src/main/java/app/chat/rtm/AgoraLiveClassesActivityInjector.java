/*
 * Static setters that write a ChatComponent, a CompositeDisposable and a SchedulerProvider
 * straight into fields of the given AgoraLiveClassesActivity. Those fields must therefore be
 * public, and the setters must run before the activity uses them.
 */
package app.chat.rtm;

import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class AgoraLiveClassesActivityInjector {

  public static void injectDataManager(AgoraLiveClassesActivity instance, ChatComponent dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCompositeDisposable(AgoraLiveClassesActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulerProvider(AgoraLiveClassesActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}

/*
 * Dagger factory that builds a SocketManager from an injected Context. Each get call constructs a
 * new instance, since newNotificationHelper calls the constructor every time.
 */
package app.chat.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<SocketManager> {
  public final Provider<Context> contextProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocketManager get() {
    // The context is taken from its provider at call time, not when the factory is created.
    return newNotificationHelper(contextProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new NotificationHelper_Factory(contextProvider);
  }

  public static SocketManager newNotificationHelper(Context context) {
      return new SocketManager(context);
  }
}

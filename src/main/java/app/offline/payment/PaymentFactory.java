/*
 * Dagger factory that builds a PaymentRepository from a Context provider and a ChatComponent
 * provider. create only stores the two providers, so nothing is resolved until get runs. Each get
 * call pulls one value from each provider and passes them to newInstance, which calls the
 * repository constructor directly.
 */
package app.offline.payment;

import android.content.Context;

import app.chat.di.ChatComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFactory implements Factory<PaymentRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ChatComponent> dataManagerProvider;

  public PaymentFactory(Provider<Context> contextProvider, Provider<ChatComponent> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static PaymentFactory create(Provider<Context> contextProvider, Provider<ChatComponent> dataManagerProvider) {
    return new PaymentFactory(contextProvider, dataManagerProvider);
  }

  public static PaymentRepository newInstance(Context context, ChatComponent dataManager) {
    return new PaymentRepository(context, dataManager);
  }
}

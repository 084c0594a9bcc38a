/*
 * Holds the Context and ChatComponent supplied through its injected constructor. @Singleton makes
 * the scoping Dagger component keep one instance.
 */
package app.offline.payment;

import android.content.Context;

import app.chat.di.ChatComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentRepository {
    public final Context context;
    public final ChatComponent dataManager;

    @Inject
    public PaymentRepository(Context context, ChatComponent dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }
}

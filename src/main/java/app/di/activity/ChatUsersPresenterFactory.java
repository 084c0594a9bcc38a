/*
 * Supplies RecipientContract<RecipientView> on demand. It fetches a ChatUsersPresenter from the
 * injected provider and passes it to ActivityModule.bindBasePresenter, which returns it as the
 * contract type. Each get() call performs both steps again, because the factory stores no result.
 */
package app.di.activity;

import app.chat.recipient.ChatUsersPresenter;
import app.chat.recipient.RecipientContract;
import app.chat.recipient.RecipientView;
import javax.inject.Provider;

public final class ChatUsersPresenterFactory implements dagger.internal.Factory<RecipientContract<RecipientView>> {
    public final ActivityModule module;

    /**
     * Yields the concrete presenter; reuse across get() calls depends on this provider's scope.
     */
    public final Provider<ChatUsersPresenter<RecipientView>> providerProvider;

    public ChatUsersPresenterFactory(
            ActivityModule module, Provider<ChatUsersPresenter<RecipientView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public RecipientContract<RecipientView> get() {
        return proxyBindBasePresenter(module, providerProvider.get());
    }

    public static ChatUsersPresenterFactory create(
            ActivityModule module, Provider<ChatUsersPresenter<RecipientView>> provider) {
        return new ChatUsersPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindBasePresenter(ChatUsersPresenter)} and rejects a null result.
     */
    public static RecipientContract<RecipientView> proxyBindBasePresenter(
            ActivityModule instance, ChatUsersPresenter<RecipientView> instance2) {
        RecipientContract<RecipientView> presenter = instance.bindBasePresenter(instance2);
        // Rejects a null module result with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

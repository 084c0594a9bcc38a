/*
 * Supplies MessageAttachmentRepository instances for Dagger. Each get call pulls a Context from
 * the provider and runs the constructor, so a new repository, with its own database build, results
 * every time; the factory keeps no instance.
 */
package app.chat.attachment;

import android.content.Context;

import javax.inject.Provider;

public final class MessageAttachmentRepository_Factory implements dagger.internal.Factory<MessageAttachmentRepository> {
    public final Provider<Context> contextProvider;

    public MessageAttachmentRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MessageAttachmentRepository_Factory create(Provider<Context> contextProvider) {
        return new MessageAttachmentRepository_Factory(contextProvider);
    }

    public static MessageAttachmentRepository newInstance(Context context) {
        return new MessageAttachmentRepository(context);
    }

    @Override
    public MessageAttachmentRepository get() {
        return newInstance(contextProvider.get());
    }
}

/*
 * Dagger Factory that builds a new ContentItemStore from the Context its provider supplies each
 * time get is called. create and newInstance are static entry points for the same two steps.
 */
package app.data.model.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentItemStore_Factory implements Factory<ContentItemStore> {
    public final Provider<Context> contextProvider;

    public ContentItemStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentItemStore get() {
        return newInstance(contextProvider.get());
    }

    public static ContentItemStore_Factory create(Provider<Context> contextProvider) {
        return new ContentItemStore_Factory(contextProvider);
    }

    public static ContentItemStore newInstance(Context context) {
        return new ContentItemStore(context);
    }
}

/*
 * Process-wide in-memory cache of CacheEntry values keyed by string, backed by a static LruCache
 * that is created on first use.
 */
package app.util;

import android.util.LruCache;

import app.util.cache.CacheEntry;

public class MemoryCache {

    public static LruCache<String, CacheEntry> cache;
    public static MemoryCache instance;

    public static MemoryCache getInstance() {
        if(instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    public final LruCache<String, CacheEntry> getCache() {
        if(cache == null) {
            // A plain LruCache counts entries, so this limit is a number of entries: a 256 MiB
            // heap gives 268435456 / 1024 = 262144.
            final int maxMemory = (int) Runtime.getRuntime().maxMemory() / 1024;
            cache = new LruCache<>(maxMemory);
        }
        return cache;
    }

    public CacheEntry putItem(String key, CacheEntry value) {
        // Returns the entry that was stored under the key before, or null if there was none.
        return getCache().put(key, value);
    }

    public CacheEntry getItem(String key) {
        return getCache().get(key);
    }
}

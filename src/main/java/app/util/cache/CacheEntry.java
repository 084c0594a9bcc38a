/*
 * Empty class with no fields or methods.
 */
package app.util.cache;

public class CacheEntry {
}

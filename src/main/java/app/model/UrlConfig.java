/*
 * Takes a URL string at construction and keeps no state.
 */
package app.model;

public class UrlConfig {
    public UrlConfig(String url) {
    }
}

/*
 * Enumerates three kinds of companion ad: static, iframe and HTML.
 */
package app.ads;

public enum CompanionType {
    STATIC,
    IFRAME,
    HTML
}

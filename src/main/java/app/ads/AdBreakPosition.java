/*
 * Enumerates five ad break positions, including an UNKNOWN value.
 */
package app.ads;

public enum AdBreakPosition {
    PRE,
    MID,
    POST,
    API,
    UNKNOWN
}

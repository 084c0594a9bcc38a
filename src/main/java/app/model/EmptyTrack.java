/*
 * Track type with no declared members, so its instances carry no data.
 */
package app.model;

public class EmptyTrack {
}

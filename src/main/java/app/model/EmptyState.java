/*
 * State type that declares no members, so its instances carry no data.
 */
package app.model;

public class EmptyState {
}

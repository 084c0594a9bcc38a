/*
 * Carries no data; only its type matters to whoever receives it.
 */
package app.util.events;

public class RefreshEventFirst {
}

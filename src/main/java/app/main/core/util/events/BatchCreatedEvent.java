/*
 * Carries no fields, so an instance conveys nothing beyond its type.
 */
package app.main.core.util.events;

public class BatchCreatedEvent {
}

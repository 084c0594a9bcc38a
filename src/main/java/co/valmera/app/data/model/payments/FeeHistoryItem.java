/*
 * Base for fee history rows; each subclass chooses which name getMainName returns.
 */
package co.valmera.app.data.model.payments;

public abstract class FeeHistoryItem {

    public abstract String getMainName();
}

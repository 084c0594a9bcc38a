/*
 * Immutable event holding a single batch code string, which may be null.
 */
package app.util.events;

public class BatchCodeEvent {

    private final String batchCode;

    public BatchCodeEvent(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCode() {
        return batchCode;
    }
}

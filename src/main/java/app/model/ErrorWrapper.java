/*
 * Error type built from a message alone, passing a null exception to its parent.
 */
package app.model;

public class ErrorWrapper extends ErrorInfo2 {
    public ErrorWrapper(String msg) {
        super(msg, null);
    }
}

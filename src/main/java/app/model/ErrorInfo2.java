/*
 * Takes a message and an exception at construction but stores neither.
 */
package app.model;

public class ErrorInfo2 {
    public ErrorInfo2(String s, Exception e) {
    }
}

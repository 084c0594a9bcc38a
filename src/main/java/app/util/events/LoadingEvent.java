/*
 * Immutable event with one flag telling whether loading is in progress.
 */
package app.util.events;

public class LoadingEvent {

    private final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}

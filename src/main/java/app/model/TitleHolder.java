/*
 * Immutable holder for a single title string, exposed through a getter.
 */
package app.model;

public class TitleHolder {
    public final String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

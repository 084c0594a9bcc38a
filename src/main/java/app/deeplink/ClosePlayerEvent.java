/*
 * Has no fields and an empty constructor, so the only information it carries is its type.
 */
package app.deeplink;

public class ClosePlayerEvent {

    public ClosePlayerEvent(){}
}

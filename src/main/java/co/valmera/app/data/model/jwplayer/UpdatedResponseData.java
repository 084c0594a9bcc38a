/*
 * Declares no fields, so a JSON object parsed into it keeps none of its contents.
 */
package co.valmera.app.data.model.jwplayer;

public class UpdatedResponseData {
}

/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package co.valmera.app.data.model.chatV2;

public class MessageAttachmentLocalMap {
}

/*
 * Adds nothing to NameIdModel; it gives caretaker lists their own type.
 */
package co.valmera.app.data.model.caretaker;

import co.valmera.app.data.model.base.NameIdModel;

public class GetCaretakersModel extends NameIdModel {
}

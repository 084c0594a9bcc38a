/*
 * Declares no members, so it has exactly the fields and behaviour of NameIdModel.
 */
package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.NameIdModel;

public class GetTutorResponse extends NameIdModel {
}

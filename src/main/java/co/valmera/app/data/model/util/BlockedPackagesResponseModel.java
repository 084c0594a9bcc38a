/*
 * Adds no fields of its own, giving this response a distinct type over the shared base.
 */
package co.valmera.app.data.model.util;

import co.valmera.app.data.model.base.BaseResponseModel;

public class BlockedPackagesResponseModel extends BaseResponseModel {
}

/*
 * Adds nothing to BaseResponseModel, so Gson fills only the inherited fields.
 */
package co.valmera.app.data.model.dynamicStore;

import co.valmera.app.data.model.base.BaseResponseModel;

public class FetchStoreTabsResponseModel extends BaseResponseModel {
}

/*
 * Content row wrapping one TestBaseModel, always typed Content.
 */
package app.test.list

import co.valmera.app.data.model.base.TestBaseModel

data class TestListContentModel(val data: TestBaseModel) : TestUiModel(TestViewType.Content)

/*
 * Header row holding only its title text, always typed Header.
 */
package app.test.list

data class TestListHeaderModel(val headerText: String) : TestUiModel(TestViewType.Header)

/*
 * Base for list rows; viewType decides which holder the adapter builds.
 */
package app.test.list

abstract class TestUiModel(val viewType: TestViewType)

/*
 * Mutable paging state: next offset, whether more exist, accumulated rows.
 */
package app.test.list

data class TestListPaginationParams(
    var offset: Int = 0,
    var hasMore: Boolean = false,
    val dataSet: MutableList<TestUiModel> = ArrayList()
)

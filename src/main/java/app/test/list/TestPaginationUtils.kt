package app.test.list

// Resets the given pagination params in place; does nothing when params is null
fun reset(
    params: TestListPaginationParams?, offset: Int = 0, hasMore: Boolean = false,
    defDataSet: List<TestUiModel> = ArrayList()
) {
    params?.apply {
        this.offset = offset
        this.hasMore = hasMore

        dataSet.clear()
        dataSet.addAll(defDataSet)
    }
}

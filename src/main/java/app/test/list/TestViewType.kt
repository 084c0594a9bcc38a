/*
 * order values become the RecyclerView view-type ints: Header 1, Content 2.
 */
package app.test.list

enum class TestViewType(val order: Int) {
    Header(1), Content(2)
}

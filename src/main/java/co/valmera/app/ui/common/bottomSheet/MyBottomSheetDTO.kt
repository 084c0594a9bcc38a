package co.valmera.app.ui.common.bottomSheet

class MyBottomSheetDTO(val name: String, val icon: Int?, val id: Int) {
    private var selected = false

    fun isSelected() = selected

    fun setIsSelected(selected: Boolean) {
        this.selected = selected
    }
}

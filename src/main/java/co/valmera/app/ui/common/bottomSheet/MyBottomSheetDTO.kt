package co.valmera.app.ui.common.bottomSheet

class MyBottomSheetDTO(val title: String, val icon: Int?, val optionId: Int)

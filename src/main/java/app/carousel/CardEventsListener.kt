package app.carousel

import app.ui.base.MvpView

interface CardEventsListener<V : WelleNiaView> : MvpView<V> {

    fun onEventA(name: String, position: Int, value: String)
    fun onEventC(name: String, position: Int, value: String)
    fun onEventD(name: String, position: Int, value: String)
    fun onEventE(name: String, position: Int, value: String)
    fun onEventF(name: String, position: Int, value: String)
    fun onEventG(name: String, position: Int, value: String)


    fun onClickA(name: String, position: Int, value: String)
    fun onClickB(name: String, position: Int, value: String)
    fun onClickD(name: String, position: Int, value: String)
    fun onClickE(name: String, position: Int, value: String)
    fun onClickG(name: String, position: Int, value: String)
    fun onClickH(name: String, position: Int, value: String)
    fun onClickI(name: String, position: Int, value: String)
    fun onClickJ(name: String, position: Int, value: String)
    fun onClickK(name: String, position: Int, value: String)
    fun onClickL(name: String, position: Int, value: String)
    fun onClickM(name: String, position: Int, value: String)
    fun onClickN(name: String, position: Int, value: String)
    fun onClickO(name: String, position: Int, value: String)
    fun onClickP(name: String, position: Int, value: String)
    fun onClickQ(name: String, position: Int, value: String)
    fun onStatus(name: String)
    fun onClickR(name: String, position: Int, value: String)
    fun onClickS(name: String, position: Int, value: String)
    fun onClickT(name: String, position: Int, value: String)
    fun onClickU(name: String, position: Int, value: String)
    fun onClickV(name: String, position: Int, value: String)
    fun onClickW(name: String, position: Int, value: String)
    fun onClickX(name: String, position: Int, value: String)
    fun onClickY(name: String, position: Int, value: String)
    fun onClickZ(name: String, position: Int, value: String)

}

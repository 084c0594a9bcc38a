package app.batch.settings.tabs

import app.ui.base.MvpPresenter
import app.ui.base.MvpView

import j.l.c.m_2

interface BatchTabsMvpPresenter<V : MvpView> : MvpPresenter<V> {
    fun loadTabs(batchCode: String)
    fun saveTabs(jsonTabsObject: m_2, batchCode: String)
}

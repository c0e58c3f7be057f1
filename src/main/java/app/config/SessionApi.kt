package app.config

import app.download.Callback2
import androidx.fragment.app.Fragment as BaseFragment

interface SessionApi {
    fun loadPage(id: Int, key: String): BaseFragment?
    fun setReadyCallback(listener: Callback2<Boolean>)
    fun isReady(): Boolean
    val isActive: Boolean
}

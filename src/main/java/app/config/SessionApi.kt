package app.config

import app.download.Callback2
import androidx.fragment.app.Fragment as BaseFragment

interface SessionApi {
    fun act(id: Int, key: String): BaseFragment
    fun listen(listener: Callback2<Boolean?>)
    fun isRead(): Boolean
    fun isOn(): Boolean
}

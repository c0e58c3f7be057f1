package app.databinding.changebg

import app.net.request.AppInfo

object TabSelector : (AppInfo) -> Unit {
    override fun invoke(info: AppInfo) {
        info.ordinal
    }
}

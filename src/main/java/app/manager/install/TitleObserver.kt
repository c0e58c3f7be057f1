package app.manager.install

import androidx.lifecycle.Observer
import cleanup.appmanager.AppManagerActivity

/** Shows the size of the selected apps on the uninstall button. */
class TitleObserver(private val activity: AppManagerActivity) : Observer<String?> {
    override fun onChanged(t: String?) {
        activity.uninstallSizeText.text = t
    }
}

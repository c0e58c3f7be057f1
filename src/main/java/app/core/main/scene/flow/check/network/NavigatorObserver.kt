package app.core.main.scene.flow.check.network

import android.view.View
import androidx.lifecycle.Observer
import app.core.main.databinding.NetworkTestBinding

/** Hides the page's loading view once the scene's result is ready. */
class NavigatorObserver(private val fragment: NetworkTestFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null || fragment.view == null) return
        fragment.binding<NetworkTestBinding>().loadingView.visibility = View.GONE
    }
}

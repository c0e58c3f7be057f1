/*
 * Shows an optional dialog from a config entry and logs an analytics event for it, using a view
 * model shared with the hosting activity. The base fragment calls initData, which fetches the
 * entry and, only if it exists, shows the dialog and then tracks the event with the view model's
 * token path.
 */
package app.clean.landing

import androidx.lifecycle.ViewModelProvider
import app.cache3.AnalyticsHub
import app.config.ConfigStore
import app.core.text.codec.impl.StringCipher
import app.databinding.AudioItem
import app.databinding.AdCache as Layout
import app.keyboard.DialogShower
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.clean.landing.ViewModelPageFragment as BindingFragment
import lib.security.strings.codec.Strings

class LandingNewsFragment : BindingFragment<CoolDownViewModel>() {

    /**
     * Supplies the layout resource the base fragment works with.
     */
    override val layoutId: Int
        get() = Layout.scenes_fragment_landing_content_news

    // Shared with the hosting activity, so the view model is scoped to the activity's store
    override fun createViewModel(): CoolDownViewModel {
        return ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun initView() {}

    override fun initData() {
        // A null result skips the whole block, so neither the dialog nor the event happens.
        val checkConfig = ConfigStore.getInstance().fetch(0, Strings.decode(byteArrayOf(), 45))
        checkConfig?.let {
            // The child fragment manager ties the dialog to this fragment's lifecycle instead of
            // the activity's.
            val fragmentManager = childFragmentManager
            DialogShower.showDialog(fragmentManager, it, AudioItem.landing_content_news, StringCipher.decode(byteArrayOf(), 127))
            val token = viewModel.uIViewModel.token
            // Event parameters hold two fixed values plus the token path.
            val map = HashMap<String, String>()
            map[StringCipher.decode(byteArrayOf(), 212)] = StringCipher.decode(byteArrayOf(), 90)
            map[StringCipher.decode(byteArrayOf(), 12)] = token.path
            map[StringCipher.decode(byteArrayOf(), 251)] = Strings.decode(byteArrayOf(), 46)
            AnalyticsHub.trackEvent(Strings.decode(byteArrayOf(), 153), map)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReleaseResources() {}
}

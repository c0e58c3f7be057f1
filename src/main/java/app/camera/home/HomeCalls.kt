package app.camera.home

import app.background.thumbnail.ui.AdCache
import app.camera.databinding.MagicFragmentMainBinding
import app.camera.result.vm.StyleListModel

/** The per-category template list, as the other form of its list observer names its owner. */
typealias AppContextHolder = AdCache

/** The template list's model. */
fun AdCache.getStyleListModel(): StyleListModel = viewModel

/** The home page's binding, as its app-bar listener reaches it. */
fun CameraHomeFragment.getViewBinding(): MagicFragmentMainBinding = binding as MagicFragmentMainBinding

/** The scroll-to-top button under the name the app-bar listener uses. */
val MagicFragmentMainBinding.topButton
    get() = scrollTopButton

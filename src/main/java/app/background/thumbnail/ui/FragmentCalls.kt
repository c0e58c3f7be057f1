package app.background.thumbnail.ui

/** The tab labels under the accessor name that [TabTextConfigurator] calls. */
internal fun ChangeBackgroundFragment.getLabels(): MutableList<String> = labels

/** The page's shared model under the name [ViewClickHandler] calls. */
internal fun ChangeBackgroundFragment.getPageModel(): app.camera.result.vm.ChangeBgMainViewModel = viewModel

/** [ImageSaveBridge.saveWithCallback] for a page: asks through the page's activity. */
internal fun app.cache.kv.ImageSaveBridge.saveWithCallback(
    page: androidx.fragment.app.Fragment,
    imageUrls: Array<String>,
    callback: (Boolean) -> Unit
) = saveWithCallback(page.requireActivity(), imageUrls, emptyArray(), callback)

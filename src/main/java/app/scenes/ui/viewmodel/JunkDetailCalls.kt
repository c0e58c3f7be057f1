package app.scenes.ui.viewmodel

/** The page's view model, as its row listeners read it. */
val JunkDetailFragment.viewModel: SceneListViewModel
    get() = getViewModel() as SceneListViewModel

package app.cleanup.ui.base

import app.cleanup.vm.CleanupViewModel

/** The document cleanup page's base: bound as [B], with the cleanup view model. */
typealias BindingFragment<B> = DocumentBindingFragment<B, CleanupViewModel>

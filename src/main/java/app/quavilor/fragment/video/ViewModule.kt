/*
 * Declares a view model type with no members beyond BaseViewModel.
 */
package app.quavilor.fragment.video

import app.ui.base.vm.BaseViewModel

class ViewModule : BaseViewModel()

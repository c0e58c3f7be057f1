package cutout

import app.ui.base.vm.BaseViewModel

/**
 * Holds no state of its own; shared per activity via ViewModelProvider.
 */
class CutoutViewModel : BaseViewModel()

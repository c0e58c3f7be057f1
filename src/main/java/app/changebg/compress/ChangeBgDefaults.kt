package app.changebg.compress

import app.ui.base.vm.BaseViewModel

/**
 * 换底背景控制器
 */
class ChangeBgDefaults : BaseViewModel()

package app.changebg.compress

import app.module.main.common.base.BaseViewModel

/**
 * 换底背景控制器
 */
class ChangeBgDefaults : BaseViewModel()

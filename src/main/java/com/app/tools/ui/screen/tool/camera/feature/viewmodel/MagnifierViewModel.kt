/*
 * View model of the magnifier screen, adding nothing to BaseViewModel.
 */
package com.app.tools.ui.screen.tool.camera.feature.viewmodel

import app.ui.base.vm.BaseViewModel

class MagnifierViewModel : BaseViewModel()

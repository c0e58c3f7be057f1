package app.home.viewmodel

import app.ui.base.vm.BaseViewModel

/**
 * Home ViewModel
 *
 * ViewModel for the Home fragment screen.
 */
class HomeViewModel : BaseViewModel()

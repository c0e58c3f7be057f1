/*
 * Names the menu fragment binding MineFragmentMineBinding for this package.
 */
package app.action.databinding

typealias MineFragmentMineBinding = app.databinding.menu.MineFragmentBinding

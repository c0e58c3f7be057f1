package app.props.console

typealias ConsoleItem = BaseConsoleFragment.ConsoleItem

/** The ad strategy details that the console's strategy row opens: the ad-config list. */
typealias StrategyDialogFragment = ConsoleListFragment

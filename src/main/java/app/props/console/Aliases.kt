package app.props.console

typealias ConsoleItem = BaseConsoleFragment.ConsoleItem

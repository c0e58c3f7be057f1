package app.props.console

/** The developer console that [PasswordPromptTask] opens: the app/device/ad state page. */
typealias CleanupItemDelegate = ConsoleFragment2

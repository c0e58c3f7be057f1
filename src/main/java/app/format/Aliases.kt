package app.format

/** `app.format.formatFloat` (NumberTickerListener) is `app.ui.animation2.formatFloat`; a function cannot be a typealias. */
fun formatFloat(value: Float, decimal: Int): String = app.ui.animation2.formatFloat(value, decimal)

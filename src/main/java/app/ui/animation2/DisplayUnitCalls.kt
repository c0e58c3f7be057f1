package app.ui.animation2

/** [px] in dp, in the call form `BackgroundAdapter` uses. */
fun pxToDp(px: Float): Int = px.pxToDp()

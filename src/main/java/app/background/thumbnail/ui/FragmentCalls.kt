package app.background.thumbnail.ui

/** The tab labels under the accessor name that [TabTextConfigurator] calls. */
internal fun ChangeBackgroundFragment.getLabels(): MutableList<String> = labels

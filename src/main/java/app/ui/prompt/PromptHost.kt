package app.ui.prompt

/** An activity that takes the prompt shown when the app comes back from the background. */
interface PromptHost

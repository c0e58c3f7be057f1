package framework.action.request

/** A user action: its name and its parameter. */
data class ActionRequest(val action: String, val param: String)

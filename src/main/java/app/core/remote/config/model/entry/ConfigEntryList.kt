package app.core.remote.config.model.entry

/** One entry of the remote configuration's parameter list; a field the config leaves out is null. */
class ConfigEntry(val name: String?, val type: String?, val value: String?)

/** The remote configuration's parameter list, as it comes from the config. */
class ConfigEntryList : ArrayList<ConfigEntry>()

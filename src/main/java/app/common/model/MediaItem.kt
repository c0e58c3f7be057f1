package app.common.model

/** One photo of the pager's list; a photo picked from the device list carries its path in idAbum. */
class MediaItem(val idAbum: String)

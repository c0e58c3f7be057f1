package app.common.model

/**
 * One photo of the pager's list; `title` is the photo file's path (as the gallery's items carry it), a photo picked
 * from the device list carries its path in idAbum.
 */
class MediaItem(val idAbum: String, val title: String? = "")

package app.clean.data.junk

/** One file the junk scan found: where it is, its size, its junk category and the app it belongs to. */
class JunkFile(val path: String, val size: Long, val category: Int, val packageName: String)

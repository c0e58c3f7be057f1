package com.cleaner.tencent.event

import app.download.ListItem

/** Posted when the scan has found the junk of one type. */
class JunkScanEvent(val type: Int, val value: ListItem)

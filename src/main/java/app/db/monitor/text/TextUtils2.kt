package app.db.monitor.text

import app.cache.model2.FullRecord

object TextUtils2 {

    /** The record's folder path: its summary, or its description when the summary is empty. */
    fun firstNonEmpty(record: FullRecord?): String? {
        val summary = record?.summary
        return if (!summary.isNullOrEmpty()) summary else record?.description
    }
}

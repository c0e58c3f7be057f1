package app.gallery.db.dao

/** The recycle bin's DAO under the name the clean-up job gives it: the gallery database's [app.data.dao.RecordDao]. */
typealias DataDao = app.data.dao.RecordDao

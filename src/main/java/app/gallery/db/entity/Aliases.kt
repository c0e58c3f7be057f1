package app.gallery.db.entity

/** A recycle-bin record under the name the clean-up job gives it: [app.data.model.SearchRecord]. */
typealias RecycledMediaEntity = app.data.model.SearchRecord

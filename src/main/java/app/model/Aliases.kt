package app.model

/** The host-delay row of the network result page (its icon, name, state and delay) is the variant record. */
typealias VideoPlayInfo = app.model3.VariantInfo

/** A cell of the photo sheet's grid (a photo, or the full-row cell of item type 2). */
typealias BgModel = app.background.model.BgItem

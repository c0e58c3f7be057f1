package app.model

/** The host-delay row of the network result page (its icon, name, state and delay) is the variant record. */
typealias VideoPlayInfo = app.model3.VariantInfo

package app.popup.manager.model

import app.itemstore.model.ItemDescriptor
import popup.scenes.manager.PopupScene

// The scenes of this package reach their descriptor in the Java accessor form (getScene(), setNote(...)),
// which Kotlin does not offer for Kotlin properties; these calls hand on to the properties.

internal fun PopupScene.getScene(): ItemDescriptor = scene

internal fun ItemDescriptor.setTooltip(value: CharSequence) {
    tooltip = value
}

internal fun ItemDescriptor.setNote(value: CharSequence) {
    note = value
}

internal fun ItemDescriptor.setSubtitle(value: CharSequence) {
    subtitle = value
}

internal fun ItemDescriptor.setFooter(value: CharSequence) {
    footer = value
}

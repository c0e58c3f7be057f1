package app.scenes.listener

import app.itemstore.model.ItemDescriptor

// The install page reads its card's title and button text under these names: the card's name and its second
// text (the slots the pre-screen's texts are taken from, as app.popup.manager.model.PopupScenesTest does).

internal val ItemDescriptor.title: CharSequence
    get() = name

internal val ItemDescriptor.buttonText: CharSequence
    get() = detail

package com.app.ads.sdk.core.event.data

/** The kind of an ad event, as the native ad list's binder hears it. */
typealias RequestItem = ui.model.AdConfigHolder

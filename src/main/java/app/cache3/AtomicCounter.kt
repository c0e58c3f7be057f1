package app.cache3

import app.core.SdkConfig2

internal class AtomicCounter(private val handler: SdkConfig2)

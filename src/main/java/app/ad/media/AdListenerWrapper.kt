package app.ad.media

import app.ui.listener.AdEventListener

/** Holds the listener of the shown ad's events for the view built for it. */
class AdListenerWrapper(val listener: AdEventListener?)

package app.antivirus.sceneslib.manager.scenes.model

/** The source the QQ scene hands with its event: the tracker's sink. */
typealias ExpressAdManager = app.cache3.AnalyticsHub

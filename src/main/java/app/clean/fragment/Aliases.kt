package app.clean.fragment

/** The QQ clean's 700 ms step: the same step as the WeChat clean's. */
internal typealias AppInfo = DelayedCleanCoroutine2

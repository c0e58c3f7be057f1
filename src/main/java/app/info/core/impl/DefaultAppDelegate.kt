package app.info.core.impl

import app.core.SdkConfig2 as SdkConfig

class DefaultAppDelegate : SdkConfig

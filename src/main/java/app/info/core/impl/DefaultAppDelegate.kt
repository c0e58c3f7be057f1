/*
 * Empty SdkConfig implementation that AppInfoImpl returns as its config.
 */
package app.info.core.impl

import app.core.SdkConfig

class DefaultAppDelegate : SdkConfig

/*
 * An AdManager.ADParamCallback that adds nothing, so each member runs the interface's own body.
 */
package app.ad.media

import app.adsdk.core.manager.AdManager

class AdParamCallback : AdManager.ADParamCallback

/*
 * Names the startup State and Outcome types ConfigType and InitResult for this package.
 */
package app.adsdk.open.api.sdk

typealias ConfigType = app.sdk.startup.State
typealias InitResult = app.sdk.startup.Outcome

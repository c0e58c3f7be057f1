/*
 * Lets code in this package use the mediation AdContainer as AdContainer.
 */
package common.ads

typealias AdContainer = app.sdk.ads.mediation.api.AdContainer

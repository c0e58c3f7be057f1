/*
 * Names AdConfigHolder ChoiceResult for reward callback code; one type.
 */
package app.core.sdk.reward.api.callback.result

typealias ChoiceResult = ui.model.AdConfigHolder

/*
 * Ten names that all alias ui.model.AdConfigHolder, so values of any of them are interchangeable
 * and none adds checks or behaviour.
 */
package app.net.request

typealias ApiResponse = ui.model.AdConfigHolder
typealias ImageRequest = ui.model.AdConfigHolder
typealias Level = ui.model.AdConfigHolder
typealias Priority = ui.model.AdConfigHolder
typealias RequestStatus = ui.model.AdConfigHolder
typealias RequestState = ui.model.AdConfigHolder
typealias RequestSource = ui.model.AdConfigHolder
typealias RewardResult = ui.model.AdConfigHolder
typealias PushEvent = ui.model.AdConfigHolder
typealias ShareChannel = ui.model.AdConfigHolder

/*
 * Reward-result callback with an empty body, so passing it anywhere discards the result.
 */
package app.lottery.dial

import app.net.request.RewardResult

internal object TrackEventLambda :
    Function1<RewardResult, Unit> {
    override fun invoke(result: RewardResult) {
    }
}

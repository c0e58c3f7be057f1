/*
 * Exposes ProgressTracker as RewardCalculator in this package; the alias adds nothing.
 */
package app.common.reward.calc

typealias RewardCalculator = app.dial.model.ProgressTracker

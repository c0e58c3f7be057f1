package app.lottery.dial

import app.lottery.ui.databinding.LotteryPageBinding

// The page as its reward-dialog callback, gold observer and reward observer hold it
internal class PageOwner(val fragment: LotteryDialFragment)

internal class GoldOwner(val fragment: LotteryDialFragment)

internal class RewardOwner(val fragment: LotteryDialFragment)

// The listeners' names for the page's own members
internal val LotteryDialFragment.viewModel get() = LotteryDialFragment.drawnReward(this)

internal val LotteryPageBinding.detailPanel get() = footImage

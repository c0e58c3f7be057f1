package app.lottery.model

/**
 * 抽奖数据类
 */
data class LotteryData(
    var enabled: Boolean = true,
    var currentCount: Int = 30,
    val maxCount: Int = 30,
    val timestamp : Long = System.currentTimeMillis(),
    val items: List<LotteryItem>           // 奖励列表
) {
    /**
     * 奖励单项数据
     */
    data class LotteryItem(
        val prizeType : Int,
        var current : Int,
        val total : Int ,
        var canClaim : Boolean
    )
}

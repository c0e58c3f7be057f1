/*
 * Holds the ad strategy settings as nested plain classes whose private fields Gson fills from the
 * stored JSON and which are read through getters; nothing here sets them. Fields start empty,
 * false or zero, except the click and daily show limits, which start at 50. A JSON that omits a
 * section leaves that section's getter returning null.
 */
package app.props.config.model

/**
 * The ad strategy configuration: the ad settings, the ad slots, the reward and task settings, the white list
 * and the plugin to load.
 */
class StrategyConfig {
    /**
     * Gson fills these private fields by name, so a JSON key must match the field name, not the
     * getter name.
     */
    private var enabled: Boolean = false
    private var ad: AdStrategy? = null
    private var slots: AdSlots? = null
    private var reward: RewardConfig? = null
    private var task: TaskConfig? = null
    private var whiteList: List<String>? = null
    private var plugin: PluginConfig? = null

    fun isEnabled(): Boolean = enabled

    fun adConfig(): AdStrategy? = ad

    fun adSlots(): AdSlots? = slots

    fun rewardConfig(): RewardConfig? = reward

    fun taskConfig(): TaskConfig? = task

    fun whiteList(): List<String>? = whiteList

    fun pluginConfig(): PluginConfig? = plugin

    class AdStrategy {
        private var strategyId: Int? = null
        private var platform: String? = null
        private var channel: String? = null
        private var version: String? = null
        private var source: String? = null
        private var rewardSlots: List<String>? = null
        private var interstitialSlots: List<String>? = null
        private var bannerSlots: List<String>? = null
        private var interstitialInterval: Long = 0L
        private var interstitialLimit: Int = 0
        private var showDelay: Long = 0L
        private var clickDelay: Long = 0L
        private var closeDelay: Long = 0L
        /**
         * The field is clickLimit but its getter is dailyClickLimit, so the JSON key is
         * clickLimit; it stays 50 when the key is absent.
         */
        private var clickLimit: Int = 50

        /**
         * Readable as a property but set only by Gson's reflection, so it keeps 50 when the JSON
         * omits it.
         */
        var dailyShowLimit: Int = 50
            private set

        fun strategyId(): Int? = strategyId
        fun platform(): String? = platform
        fun channel(): String? = channel
        fun version(): String? = version
        fun source(): String? = source
        fun rewardSlots(): List<String>? = rewardSlots
        fun interstitialSlots(): List<String>? = interstitialSlots
        fun bannerSlots(): List<String>? = bannerSlots
        fun interstitialInterval(): Long = interstitialInterval
        fun interstitialLimit(): Int = interstitialLimit
        fun showDelay(): Long = showDelay
        fun clickDelay(): Long = clickDelay
        fun closeDelay(): Long = closeDelay
        fun dailyClickLimit(): Int = clickLimit
    }

    class AdSlots {
        private var reward: Slot? = null
        private var interstitial: Slot? = null
        private var splash: Slot? = null
        private var banner: Slot? = null

        fun reward(): Slot? = reward
        fun interstitial(): Slot? = interstitial
        fun splash(): Slot? = splash
        fun banner(): Slot? = banner
    }

    /**
     * type is a public var, so code outside the class can change it after parsing as well as Gson.
     */
    class Slot {
        var type: String? = null
    }

    class RewardConfig {
        private var amount: Int = 0
        private var times: Int = 0

        /**
         * Joins amount and times with an asterisk: amount 10 and times 3 give 10*3, and a reward
         * without those keys gives 0*0.
         */
        fun summary(): String = "$amount*$times"
    }

    class TaskConfig {
        private var enabled: Boolean = false
        private var tasks: List<Task>? = null

        fun isEnabled(): Boolean = enabled
        fun tasks(): List<Task>? = tasks
    }

    class Task {
        /**
         * id and status default to empty text, not null, when the JSON omits them.
         */
        private var id: String = ""
        private var status: String = ""

        fun id(): String = id
        fun status(): String = status
    }

    class PluginConfig {
        private var name: String? = null
        /**
         * version is a nullable Int, so an omitted version reads as null, not 0.
         */
        private var version: Int? = null

        fun name(): String? = name
        fun version(): Int? = version
    }
}

package common.data.user

import com.tencent.mmkv.MMKV

/** The user's coin balance, kept in MMKV. */
class UserData private constructor() {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun currentCoins(): Float = mmkv.decodeFloat(KEY_COINS, 0f)

    /** A prize the user takes: its coins are added to the balance. */
    fun addCoins(coins: Float) {
        mmkv.encode(KEY_COINS, currentCoins() + coins)
    }

    companion object {
        private const val KEY_COINS = "user_coins"

        private val sInstance by lazy { UserData() }

        @JvmStatic
        fun getInstance(): UserData = sInstance
    }
}

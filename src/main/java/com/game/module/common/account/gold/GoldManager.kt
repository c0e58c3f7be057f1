package com.game.module.common.account.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.data.user.UserData

/** The user's gold, as a value and as live data that the game screens observe. */
class GoldManager private constructor() {

    private val gold = MutableLiveData(UserData.getInstance().currentCoins())

    fun currentGold(): Float = UserData.getInstance().currentCoins()

    fun goldLiveData(): LiveData<Float> = gold

    companion object {
        private val sInstance by lazy { GoldManager() }

        @JvmStatic
        fun getInstance(): GoldManager = sInstance
    }
}

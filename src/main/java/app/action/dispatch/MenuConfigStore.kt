package app.action.dispatch

import app.mine.model.MenuItemList
import app.mine.storage.MineStore
import com.google.gson.Gson

class MenuConfigStore {
    fun loadConfig(): MenuItemList? {
        val json = MineStore.instance.mmkv.decodeString(KEY) ?: return null
        return Gson().fromJson(json, MenuItemList::class.java)
    }

    companion object {
        private const val KEY = "mine_menu_config"
    }
}

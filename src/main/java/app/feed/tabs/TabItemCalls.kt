package app.feed.tabs

import ad.config.model.AdConfig
import ad.config.model.TabConfig
import app.config.model.AppConfig
import app.registry2.ItemRegistry
import app.tabs.badge.TabNavigator

// The forms in which the menu items call the registry, the tab navigator and the app config.
fun ItemRegistry.Companion.getInstance(): ItemRegistry = instance

fun TabNavigator.findTab(sdkType: String): TabConfig.TabSdkInfo? = findTabConfig(sdkType)

fun AppConfig.getParentConfig(): AdConfig? = parentConfig

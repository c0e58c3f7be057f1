package app.common.core.ui.activity.settings

import androidx.appcompat.app.AppCompatActivity

/** Base of the settings screens: a plain app-compat activity under the app theme. */
open class SettingActivity : AppCompatActivity()

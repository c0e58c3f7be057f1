package app.common.base.ui.screen.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that show a page as a dialog over the lock screen. */
open class DialogActivity : AppCompatActivity()

/*
 * Declares an open entry activity whose behaviour is wholly inherited from LaunchActivity.
 */
package app.entry

import app.launch.step.LaunchActivity

open class EntryActivity : LaunchActivity()

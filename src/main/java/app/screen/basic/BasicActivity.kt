/*
 * Declares an activity that adds nothing to what BaseActivity provides.
 */
package app.screen.basic

import app.base.activity.BaseActivity

class BasicActivity : BaseActivity() {
}

package app.screen.basic

import app.base.BaseActivity

class BasicActivity : BaseActivity() {
}

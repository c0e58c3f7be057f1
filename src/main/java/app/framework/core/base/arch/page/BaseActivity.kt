package app.framework.core.base.arch.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets itself up in two steps once created: [onInit], then [onCreated]. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
        onCreated(savedInstanceState)
    }

    open fun onInit() {}

    open fun onCreated(savedInstanceState: Bundle?) {}
}

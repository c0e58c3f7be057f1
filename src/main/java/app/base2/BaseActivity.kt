/*
 * Fixes the setup order in onCreate: binding first, then data with the saved state, then views,
 * then listeners. Each step can rely on what the earlier ones created.
 */
package app.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

abstract class BaseActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initData(savedInstanceState)
        initView()
        initListeners()
    }

    abstract fun initBinding()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun initListeners()

}

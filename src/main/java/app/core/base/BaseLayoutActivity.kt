package app.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that shows the layout its subclass names, then sets up its views and data. */
abstract class BaseLayoutActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
        initData(savedInstanceState)
    }
}

package app.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * The page that TextUpdater (BindingHolder.kt) and the gallery preview listeners name `BindingHolder`, written
 * from TextUpdater alone (the only caller in the build): its binding holds the text view that shows the value.
 */
class BindingHolder : Activity() {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(TextView(this))
        setContentView(binding.textView)
    }

    class Binding(@JvmField val textView: TextView)
}

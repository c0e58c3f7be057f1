package support.binding

import androidx.databinding.DataBindingComponent

/** The binding component new bindings get when none is given: none is set in this program. */
object BindingDefaults {
    val defaultComponent: DataBindingComponent? = null
}

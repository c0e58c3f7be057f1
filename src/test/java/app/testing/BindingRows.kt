package app.testing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A context whose layout inflater binds each layout by its id ([DataBindingUtil.inflate]), as the generated binding
 * would. Rows that bind their views by the root's tag alone stop at the hidden tag strings (the mapper's tag key and
 * the layout's tag are different placeholders, see README); a list made in this context gets its rows bound first,
 * so the row holders' own code runs from there.
 */
internal fun bindingRowsContext(base: Context): Context = object : ContextWrapper(base) {
    private val inflater by lazy { BindingInflater(LayoutInflater.from(base), this) }

    override fun getSystemService(name: String): Any? =
        if (name == Context.LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)
}

private class BindingInflater(private val original: LayoutInflater, context: Context) : LayoutInflater(original, context) {
    override fun cloneInContext(newContext: Context): LayoutInflater = BindingInflater(original, newContext)

    override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        DataBindingUtil.inflate<ViewDataBinding>(original, resource, root, attachToRoot).root
}

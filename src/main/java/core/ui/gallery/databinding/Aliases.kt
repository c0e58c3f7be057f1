package core.ui.gallery.databinding

/** The recycle bin page's binding under the name the page uses. */
typealias ActivityRecycledBinding = app.preview.ui.databinding.RecycledActivityBinding

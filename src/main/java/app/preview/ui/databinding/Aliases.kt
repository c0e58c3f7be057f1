package app.preview.ui.databinding

/** The recycle bin tab's binding under the name its page uses. */
typealias PreviewBinding = RecycledFragmentBinding

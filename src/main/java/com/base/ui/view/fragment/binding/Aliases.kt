/*
 * Generic name AudioAnimatorLoader for BindingModelFragment, passing both type parameters through.
 */
package com.base.ui.view.fragment.binding

typealias AudioAnimatorLoader<B, VM> = app.base.ui.fragment.BindingModelFragment<B, VM>

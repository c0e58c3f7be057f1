/*
 * TextScaleAttrs names the home tabs module's styleable resource table in this package.
 */
package app.databinding.tabs

typealias TextScaleAttrs = app.ui.home.tabs.R.styleable

/*
 * Lets this package refer to WebLayoutBinding under the name WebBinding.
 */
package app.pipe.sense.web.databinding

typealias WebBinding = app.databinding.core.util.binding.WebLayoutBinding

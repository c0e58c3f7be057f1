/*
 * Makes another module's generated ToolbarBinding class available in this package by name.
 */
package common.module.shared.libcommon.databinding

typealias ToolbarBinding = app.module.common.libcommon.databinding.ToolbarBinding

/*
 * Exposes the common module's CashProgressBinding under the same simple name here.
 */
package app.libcommon.databinding

typealias CashProgressBinding = app.module.common.libcommon.databinding.CashProgressBinding

/*
 * Gives the scene module names for the generated binders Binder47 and Binder26.
 */
package com.app.scenes.databinding

typealias NetworkCheckDetailBinding = app.main.databinding.binders.Binder47
typealias ScenesFragmentEnvelopeTestBinding = app.main.databinding.binders.Binder26

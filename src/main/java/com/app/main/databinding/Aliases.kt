/*
 * Lets this package use a shared binder type under the name EnvelopeBinding.
 */
package com.app.main.databinding

typealias EnvelopeBinding = app.main.databinding.binders.Binder22

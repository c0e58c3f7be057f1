/*
 * Lets this package name the shared web embed binding WebEmbedBinding.
 */
package com.app.feature.web.databinding

typealias WebEmbedBinding = app.databinding.core.util.binding.WebEmbedBinding

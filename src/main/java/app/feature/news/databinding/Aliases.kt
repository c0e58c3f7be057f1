/*
 * Lets this package name the news module's ActivityNdBinding as NewsBinding.
 */
package app.feature.news.databinding

typealias NewsBinding = app.module.news.databinding.impl.ActivityNdBinding

/*
 * Lets this package refer to ActivityHotInputBinding by the name SearchBinding.
 */
package app.module.news.hot.databinding

typealias SearchBinding = app.module.news.databinding.impl.ActivityHotInputBinding

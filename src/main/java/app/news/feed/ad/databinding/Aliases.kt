/*
 * Gives the four ad template bindings news names here: image with text, media with picture, media
 * with video, and model.
 */
package app.news.feed.ad.databinding

typealias NewsAdImageTextBinding = app.module.news.databinding.impl.AdTmplImageTextBinding
typealias NewsAdMediaPicBinding = app.module.news.databinding.impl.AdTmplMediaPicBinding
typealias NewsAdMediaVideoBinding = app.module.news.databinding.impl.AdTmplMediaVideoBinding
typealias NewsAdModelBinding = app.module.news.databinding.impl.AdTmplModelBinding

/*
 * Makes Glide available in this package under the name ImageLoader.
 */
package core.media.loader

typealias ImageLoader = com.bumptech.glide.Glide

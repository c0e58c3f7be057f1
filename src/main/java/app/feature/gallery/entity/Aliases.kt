/*
 * Lets this package name the media model's DeleteOutcome as ActionResult.
 */
package app.feature.gallery.entity

typealias ActionResult = app.media.model.DeleteOutcome

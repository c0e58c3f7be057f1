/*
 * AdResult<T> is just another name for TaggedValue<T>; nothing is wrapped or converted.
 */
package app.net

typealias AdResult<T> = ui.model.TaggedValue<T>

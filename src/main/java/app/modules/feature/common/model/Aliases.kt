/*
 * BackgroundItem is another name for ImageConfigItem; nothing is added or converted.
 */
package app.modules.feature.common.model

typealias BackgroundItem = app.changebg.data.ImageConfigItem

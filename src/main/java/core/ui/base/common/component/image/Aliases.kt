/*
 * Makes Glide's RequestManager available in this package by the same name.
 */
package core.ui.base.common.component.image

typealias RequestManager = com.bumptech.glide.RequestManager

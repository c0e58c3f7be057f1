/*
 * Gives Glide's RequestManager the name ImageLoader in this image package.
 */
package com.framework.core.base.app.image

typealias ImageLoader = com.bumptech.glide.RequestManager

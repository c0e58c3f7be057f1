/*
 * Lets code in this package use Glide's RequestManager under the name GlideRequests.
 */
package app.base.glide

typealias GlideRequests = com.bumptech.glide.RequestManager

/*
 * Declares an empty interface that banner controllers accept as their adapter.
 */
package app.camera.controller

interface BannerAdapter

/*
 * Declares an empty interface that banner controllers take as their listener type.
 */
package app.camera.controller

interface ImageFragment

package app.camera.controller

/**
 * Declares an empty interface with no members or behaviour.
 */
interface VideoFragment

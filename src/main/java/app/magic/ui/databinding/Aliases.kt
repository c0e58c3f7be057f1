/*
 * Lets this package name the camera's main fragment binding FragmentCameraHomeBinding.
 */
package app.magic.ui.databinding

typealias FragmentCameraHomeBinding = app.camera.databinding.MagicFragmentMainBinding

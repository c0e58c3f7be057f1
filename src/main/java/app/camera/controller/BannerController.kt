/*
 * Declares the contract for a paged banner: count and position queries, autoplay, looping, adapter
 * binding, listener registration and recycling.
 */
package app.camera.controller

interface BannerController {
  val orientation: Int
  val realCount: Int
  val count: Int
  val currentPosition: Int

  val isEnabled: Boolean

  fun startAutoPlay()

  fun stopAutoPlay()

  fun setAdapter(
    adapter: BannerAdapter
  )

  fun refresh()

  fun setLooping(
    loop: Boolean
  )

  val isLooping: Boolean

  fun addListener(
    listener: ImageFragment
  )


  fun recycle()

}

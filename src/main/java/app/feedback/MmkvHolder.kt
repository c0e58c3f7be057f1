/*
 * Shares one lazily opened default MMKV instance across the app.
 */
package app.feedback

import com.tencent.mmkv.MMKV

object MmkvHolder {

  object MmkvFactory : Function0<MMKV> {

    override fun invoke(): MMKV {
      return MMKV.defaultMMKV()
    }
  }

  val mmkvLazy = lazy(MmkvFactory)
}

/*
 * Holds one photo's image URL as a value whose equality and hash depend only on that URL, so items
 * with equal URLs match.
 */
package app.photo.list

import com.runtime.builder.codec.BuilderDecoder
import com.runtime.text.codec.StringDecoder

class PhotoItem(
  val imageUrl: String?
) {

  override fun equals(
    other: Any?
  ): Boolean {
    return if (this === other) {
      true
    } else if (other is PhotoItem) {
      imageUrl == other.imageUrl
    } else {
      false
    }
  }

  /**
   * A null URL hashes to 0 through Kotlin's nullable hashCode extension, so two null-URL items
   * stay consistent with equals.
   */
  override fun hashCode() = imageUrl.hashCode()

  // The text parts are stored encoded and decoded at runtime.
  override fun toString() = BuilderDecoder.decodeInto(
    byteArrayOf(-9), 222, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 228)).append(imageUrl)
  )

}

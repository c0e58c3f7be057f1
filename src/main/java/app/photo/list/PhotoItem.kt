package app.photo.list

import tools.text.codec.outline.Outlines as BuilderDecoder
import tools.text.codec.decoder.StringDecoder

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

  override fun hashCode() = imageUrl.hashCode()

  // The text parts are stored encoded and decoded at runtime.
  override fun toString() = BuilderDecoder.decodeInto(
    byteArrayOf(-9), 222, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 228)).append(imageUrl)
  )

}

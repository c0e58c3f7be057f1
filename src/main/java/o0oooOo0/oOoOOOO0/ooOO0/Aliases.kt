package o0oooOo0.oOoOOOO0.ooOO0

typealias oO0ooO_2<TranscodeType> = com.bumptech.glide.RequestBuilder<TranscodeType>
typealias oOoOo = com.bumptech.glide.Glide

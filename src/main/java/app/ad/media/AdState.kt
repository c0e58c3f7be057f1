package app.ad.media

enum class AdState {
    onAdLoaded,
    onAdShowedFullScreenContent,
    onAdDismissedFullScreenContent
}

// Stand-in for an image of a Kuaishou native ad (ad SDK, not rebuilt): its address and whether it is usable.
package com.kwad.sdk.api;

public class KsImage {

    private final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}

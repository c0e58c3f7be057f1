// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). The video options of an ad.
package com.qq.e.ads.cfg;

public class VideoOption {
    public final boolean autoPlayMuted;
    public final boolean enableDetailPage;
    public final int autoPlayPolicy;
    public final boolean needCoverImage;
    public final boolean needProgressBar;

    private VideoOption(Builder builder) {
        autoPlayMuted = builder.autoPlayMuted;
        enableDetailPage = builder.enableDetailPage;
        autoPlayPolicy = builder.autoPlayPolicy;
        needCoverImage = builder.needCoverImage;
        needProgressBar = builder.needProgressBar;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private boolean enableDetailPage = true;
        private int autoPlayPolicy;
        private boolean needCoverImage = true;
        private boolean needProgressBar = true;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            enableDetailPage = enable;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setNeedCoverImage(boolean need) {
            needCoverImage = need;
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            needProgressBar = need;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}

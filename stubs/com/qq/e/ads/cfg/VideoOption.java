// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). The video options of an ad.
package com.qq.e.ads.cfg;

public class VideoOption {
    /** When a video plays by itself. */
    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
        public static final int NEVER = 2;

        private AutoPlayPolicy() {
        }
    }

    public final boolean autoPlayMuted;
    public final boolean enableDetailPage;
    public final int autoPlayPolicy;
    public final boolean needCoverImage;
    public final boolean needProgressBar;
    public final boolean detailPageMuted;

    private VideoOption(Builder builder) {
        autoPlayMuted = builder.autoPlayMuted;
        enableDetailPage = builder.enableDetailPage;
        autoPlayPolicy = builder.autoPlayPolicy;
        needCoverImage = builder.needCoverImage;
        needProgressBar = builder.needProgressBar;
        detailPageMuted = builder.detailPageMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private boolean enableDetailPage = true;
        private int autoPlayPolicy;
        private boolean needCoverImage = true;
        private boolean needProgressBar = true;
        private boolean detailPageMuted;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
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

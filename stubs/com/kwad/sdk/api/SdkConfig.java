// Stand-in for the Kuaishou ad SDK's start configuration (ad SDK, not rebuilt): the app id and the
// two switches the app sets.
package com.kwad.sdk.api;

public class SdkConfig {

    final String appId;
    final boolean showNotification;
    final boolean debug;

    SdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.showNotification = builder.showNotification;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}

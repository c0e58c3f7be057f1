// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.DPSdkConfig (the SDK is not served):
// the init options; only the members the app calls.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final boolean debug;
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}

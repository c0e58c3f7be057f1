/*
 * Receives the result of DP SDK initialization through one shared instance. It logs the success
 * flag and records it in the initializer's state.
 */
package app.ad.cpu;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.config.DefaultTagLogger;
import app.logging.TaggedLogger;
import tools.text.codec.decoder.StringDecoder;
import support.runtime.checks.Preconditions;

public final class DpInitListener implements DPSdkConfig.InitListener {
    public static final DpInitListener INSTANCE = new DpInitListener();

    @Override
    public final void onInitComplete(boolean success) {
        DpSdkInitializer initializer = DpSdkInitializer.instance;
        TaggedLogger.logWithDefaults(DefaultTagLogger.instance, StringDecoder.decode(new byte[]{}, 165), Preconditions.concat(StringDecoder.decode(new byte[]{}, 82), success), null, 4, null);
        // The flag is stored as reported, so a false result is recorded as well as a true one.
        initializer.initState.setInitialized(success);
    }
}

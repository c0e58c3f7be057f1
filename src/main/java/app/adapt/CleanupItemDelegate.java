/*
 * Listens for Boolean changes and calls onInit on the wrapped module when LogUtil.checkFlag
 * accepts the new value, after confirming the module is not null.
 */
package app.adapt;

import tools.text.codec.outline.LogUtil;
import app.module.ModuleBase;
import support.runtime.checks.Preconditions;
import app.lifecycle2.Observer2;
import tools.text.codec.decoder.StringDecoder;

public final class CleanupItemDelegate implements Observer2 {
    public final ModuleBase module;

    public CleanupItemDelegate(ModuleBase moduleBase) {
        this.module = moduleBase;
    }

    @Override
    public final void onChanged(Object isPlaying) {
        ModuleBase this_run = this.module;
        // A non-Boolean argument fails this cast with ClassCastException before any check runs.
        Boolean bool = (Boolean) isPlaying;
        Preconditions.checkNotNull(this_run, StringDecoder.decode(new byte[]{}, 194));
        if (LogUtil.checkFlag(new byte[]{}, 74, bool)) {
            this_run.onInit();
        }
    }
}

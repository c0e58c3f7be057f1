package app.db.monitor.state;

import app.download.Callback2;

import base.framework.common.core.support.log.Logger;

/**
 * Shared consumer that ignores every log entry it receives.
 */
public final class EmptyConsumer
implements Callback2<Logger.LogEntry> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Logger.LogEntry logEntry) {
    }
}

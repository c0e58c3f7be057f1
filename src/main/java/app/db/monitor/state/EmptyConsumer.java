package app.db.monitor.state;

import app.download.Callback2;

import lib.log.AppLogger;

/**
 * Shared consumer that ignores every log entry it receives.
 */
public final class EmptyConsumer
implements Callback2<AppLogger.LogEntry> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(AppLogger.LogEntry logEntry) {
    }
}

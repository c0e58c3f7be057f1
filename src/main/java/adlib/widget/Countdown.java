/*
 * A holder that cannot be built, for the listener a splash countdown reports its start and end to.
 */
package adlib.widget;

/**
 * A splash countdown's events.
 */
public final class Countdown {

    private Countdown() {
    }

    public interface CountdownListener {
        void onStart();

        void onFinish();
    }
}

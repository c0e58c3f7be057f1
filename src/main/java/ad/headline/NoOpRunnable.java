package ad.headline;

/**
 * A `Runnable` whose `run` method does nothing.
 */
public class NoOpRunnable implements Runnable {
    @Override
    public void run() {

    }
}

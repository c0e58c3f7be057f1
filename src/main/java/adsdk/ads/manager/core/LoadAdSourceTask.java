package adsdk.ads.manager.core;

/**
 * Runs loadAdSource on whichever thread the task is posted to.
 */
public class LoadAdSourceTask implements Runnable {
    /**
     * The Loader.
     */
    public final AdLoader loader;
    /**
     * The Config.
     */
    public final AdConfig config;


    /**
     * Instantiates a new Load ad source task.
     *
     * @param loader the loader
     * @param config the config
     */
    public LoadAdSourceTask(AdLoader loader, AdConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        loader.loadAdSource(config);
    }
}

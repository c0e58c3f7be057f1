/*
 * One shared instance keeps the tallies. recordLoad is synchronized so that concurrent calls do
 * not lose increments.
 */
package adsdk.ads.manager.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the loads started, by ad type.
 */
public class LoadTracker {

    public static final LoadTracker instance = new LoadTracker();

    public final Map<String, Integer> loads = new HashMap<>();

    public synchronized void recordLoad(String type) {
        Integer count = loads.get(type);
        loads.put(type, count == null ? 1 : count + 1);
    }
}

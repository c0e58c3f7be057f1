// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: settings kept
// by option, in the order they were set.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
    final Map<Option<?>, Object> options;

    OptionsBundle(Map<Option<?>, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(Config config) {
        Map<Option<?>, Object> copy = new LinkedHashMap<>();
        for (Option<?> option : config.listOptions()) {
            copy.put(option, config.retrieveOption(option));
        }
        return new OptionsBundle(copy);
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        if (!options.containsKey(id)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (ValueT) options.get(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return options.containsKey(id) ? (ValueT) options.get(id) : valueIfMissing;
    }

    @Override
    public Set<Option<?>> listOptions() {
        // Returns the live key set in insertion order; CameraX's bundle sorts options by id and
        // returns an unmodifiable set.
        return options.keySet();
    }
}

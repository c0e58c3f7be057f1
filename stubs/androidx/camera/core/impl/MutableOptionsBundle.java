// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: settings that
// builders fill in.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        for (Option<?> option : config.listOptions()) {
            bundle.options.put(option, config.retrieveOption(option));
        }
        return bundle;
    }

    /**
     * Priority is ignored and any old value replaced; CameraX weighs the two priorities.
     */
    public <ValueT> void insertOption(Option<ValueT> option, OptionPriority priority, ValueT value) {
        options.put(option, value);
    }
}

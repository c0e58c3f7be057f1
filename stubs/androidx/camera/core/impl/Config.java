// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: a use case's
// settings, read by option.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }
    }

    boolean containsOption(Option<?> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    Set<Option<?>> listOptions();
}

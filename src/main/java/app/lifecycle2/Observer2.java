package app.lifecycle2;

import androidx.lifecycle.Observer;

/** A live-data observer under the name the decompiled listeners implement. */
public interface Observer2<T> extends Observer<T> {
}

package app.download;

/**
 * A functional interface that represents an operation accepting a single input argument and
 * returning no result. It is used to carry out side-effect operations on the input.
 *
 * @param <T> The type of the input to the operation
 */
@FunctionalInterface
public interface Callback2<T> {
    void accept(T value);
}

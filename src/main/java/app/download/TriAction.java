package app.download;

/**
 * Represents an operation that accepts three arguments and performs an action, but does not
 * return a result. This is a functional interface whose functional method is
 * {@link #accept(Object, Object, Object)}.
 *
 * @param <T>  The type of the first argument to the operation
 * @param <T1> The type of the second argument to the operation
 * @param <T2> The type of the third argument to the operation
 */
@FunctionalInterface
public interface TriAction<T, T1, T2> {
    void accept(T first, T1 second, T2 third);
}

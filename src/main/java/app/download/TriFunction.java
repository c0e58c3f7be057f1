package app.download;

/**
 * Represents a function that accepts three arguments and produces a result.
 * This is a functional interface whose functional method is {@link #apply(Object, Object, Object)}.
 *
 * @param <T> The type of the first argument to the function
 * @param <T1> The type of the second argument to the function
 * @param <T2> The type of the third argument to the function
 * @param <R> The type of the result of the function
 */
@FunctionalInterface
public interface TriFunction<T, T1, T2, R> {
    R apply(T first, T1 second, T2 third);
}

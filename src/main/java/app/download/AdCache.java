package app.download;

/**
 * Represents a function that accepts a single input argument and produces a result.
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
@FunctionalInterface
public interface AdCache<T, R> {
    R apply(T input);
}

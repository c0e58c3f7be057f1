package app.download;

/**
 * A functional interface that represents an operation performed on two input arguments. This
 * interface does not return a result, and is intended for side-effecting operations.
 *
 * @param <T>  The type of the first input argument
 * @param <T1> The type of the second input argument
 */
@FunctionalInterface
public interface BiAction<T, T1> {
    void accept(T first, T1 second);
}

/*
 * Each subclass fixes the private status code, so isSuccess and isLoading tell the three cases
 * apart, and an Error is neither. Only Error carries a message; the other two pass null. The
 * constructor is package-private, which keeps new subclasses within this package.
 */
package app.common.lib.core.arch.data;

/** The state of a page's data load: loading, its data, or its failure with a message; each carries data to show. */
public abstract class AppWallResult<T> {
    public final T data;
    public final String message;
    private final int status;

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;
    private static final int LOADING = 2;

    AppWallResult(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public static final class Success<T> extends AppWallResult<T> {
        public Success(T data) {
            super(SUCCESS, null, data);
        }
    }

    public static final class Error<T> extends AppWallResult<T> {
        public Error(String message, T data) {
            super(ERROR, message, data);
        }
    }

    public static final class Loading<T> extends AppWallResult<T> {
        public Loading(T data) {
            super(LOADING, null, data);
        }
    }
}

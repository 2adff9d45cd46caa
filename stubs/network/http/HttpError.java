/*
 * Replacement for the content SDK's HTTP error (see HttpManager): the status code, or -1 when no
 * reply came, and what went wrong.
 */
package network.http;

public class HttpError {
    public final int code;
    public final String message;

    public HttpError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "HttpError{code=" + code + ", message=" + message + "}";
    }
}

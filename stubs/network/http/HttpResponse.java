/*
 * Replacement for the content SDK's HTTP response (see HttpManager): the status code and the body,
 * as bytes and as text.
 */
package network.http;

import java.nio.charset.StandardCharsets;

public class HttpResponse {
    public final int code;
    public final byte[] bodyBytes;
    public final String body;

    public HttpResponse(int code, byte[] bodyBytes) {
        this.code = code;
        this.bodyBytes = bodyBytes;
        this.body = new String(bodyBytes, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", " + bodyBytes.length + " bytes}";
    }
}

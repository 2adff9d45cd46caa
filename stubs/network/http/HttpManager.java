/*
 * Replacement for the content SDK's HTTP client, which no registry serves: real HTTP through
 * HttpURLConnection, on threads of its own, with only the calls that the SDK makes.
 */
package network.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpManager {

    public interface ResponseCallback {
        void onResponse(HttpResponse response);

        void onError(HttpError error);
    }

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public void get(String url, ResponseCallback callback) {
        request("GET", url, null, callback);
    }

    public void post(String url, String jsonBody, ResponseCallback callback) {
        request("POST", url, jsonBody, callback);
    }

    private void request(final String method, final String url, final String body, final ResponseCallback callback) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int code = connection.getResponseCode();
                    if (code >= 400) {
                        callback.onError(new HttpError(code, connection.getResponseMessage()));
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        callback.onResponse(new HttpResponse(code, in.readAllBytes()));
                    }
                } catch (IOException e) {
                    callback.onError(new HttpError(-1, e.toString()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}

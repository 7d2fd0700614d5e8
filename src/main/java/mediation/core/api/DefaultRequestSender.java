/*
 * Sends one JSON POST for each call. post starts a new thread that runs send, then hands the
 * outcome to the listener through a main-looper Handler, so listener methods run on the main
 * thread. send writes the body as UTF-8 and rejects any status outside 200–299 with an HttpError.
 * It then parses the reply as a JSON object. Failures reach the listener as AdError2: the HTTP
 * status for HttpError, or -1 for other I/O or JSON errors.
 */
package mediation.core.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import mediation.core.model.AdError2;

/**
 * Posts a JSON body on a background thread and answers the listener on the main thread.
 */
public class DefaultRequestSender implements RequestSender {

    public void post(final String url, final Map<String, String> headers, final JSONObject body,
                     final ResponseListener listener) {
        // Each call starts its own thread, so concurrent posts run in parallel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                AdError2 error = null;
                try {
                    json = send(url, headers, body);
                } catch (HttpError e) {
                    error = new AdError2(e.status, e.getMessage());
                } catch (IOException | JSONException e) {
                    error = new AdError2(-1, e.toString());
                }
                // These are copied into final locals so the main-thread runnable can capture them.
                final JSONObject result = json;
                final AdError2 failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            listener.onSuccess(result);
                        } else {
                            listener.onError(failure);
                        }
                    }
                });
            }
        }).start();
    }

    public JSONObject send(String url, Map<String, String> headers, JSONObject body)
            throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null values, such as an unset appId from ApiConfig, are skipped, so that header
                // is not sent at all.
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // The status is checked before the body is read, because getInputStream throws for
            // error statuses. The message records both the status and the URL.
            if (status < 200 || status > 299) {
                throw new HttpError(status, "HTTP " + status + " for " + url);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    data.write(buffer, 0, n);
                }
            }
            // An empty body or one that is not a JSON object throws JSONException, which post
            // reports as code -1.
            return new JSONObject(data.toString("UTF-8"));
        } finally {
            // The connection is disconnected even when writing, the status check or parsing
            // throws.
            connection.disconnect();
        }
    }

    /**
     * An IOException that carries the HTTP status, so post can use it as the error code.
     */
    public static class HttpError extends IOException {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

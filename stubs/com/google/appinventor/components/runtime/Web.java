// Stand-in for App Inventor's Web: HTTP requests.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
    private final Form form;
    private String url = "";

    public Web(Form container) {
        form = container;
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() {
        request("GET", null);
    }

    public void PostText(String text) {
        request("POST", text);
    }

    public void Delete() {
        request("DELETE", null);
    }

    private void request(String method, String body) {
        String url = this.url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", url, code,
                        connection.getContentType(), content));
            } catch (IOException e) {
                // Every IOException here, a malformed URL included, becomes this one error with
                // the exception text, whereas App Inventor's Web reports a malformed URL under its
                // own error code.
                form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, method, 1101,
                        String.valueOf(e)));
            }
        }).start();
    }
}

// Stand-in for VolleyPlus' MultiPartRequest, built on Google Volley's Request: a request whose body is
// multipart/form-data, one part per file added (the part name, the file's name and its bytes).
package com.android.volley.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public abstract class MultiPartRequest<T> extends Request<T> {

    private static final String CRLF = "\r\n";

    private final String boundary = "volley-" + UUID.randomUUID();
    private final Map<String, String> files = new LinkedHashMap<>();

    public MultiPartRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** Adds the file at filePath as the part named name. */
    public void addFile(String name, String filePath) {
        files.put(name, filePath);
    }

    /**
     * Google Volley sends the body that getBody builds whole, so its length is always known and
     * there is no chunked mode to turn off.
     */
    public void setFixedStreamingMode(boolean fixedStreamingMode) {
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** Throws UncheckedIOException when a file cannot be read; Volley reports it to the error listener. */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> part : files.entrySet()) {
                File file = new File(part.getValue());
                String type = URLConnection.guessContentTypeFromName(file.getName());
                write(body, "--" + boundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\"" + file.getName() + "\"" + CRLF
                        + "Content-Type: " + (type != null ? type : "application/octet-stream") + CRLF + CRLF);
                body.write(Files.readAllBytes(file.toPath()));
                write(body, CRLF);
            }
            write(body, "--" + boundary + "--" + CRLF);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}

package com.vmware.vcenter.trustmanagement.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls of the appliance management REST API in an API session.
 */
public class ApplMgmtApiHelper {

    private static final String SESSION_HEADER = "vmware-api-session-id";
    /**
     * One minute, applied separately to connecting and to each read, so a whole call can take
     * longer than 60 s.
     */
    private static final int TIMEOUT_MS = 60_000;

    /** GET of the version path in the given session; the answer's body, or an error for another status than 200. */
    public static String callGetVersionApi(String url, String sessionId) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty(SESSION_HEADER, sessionId);
            // getResponseCode sends the request. Any status but 200, other 2xx codes included,
            // becomes an IOException.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(String.format("GET %s failed: %d %s", url, conn.getResponseCode(),
                        conn.getResponseMessage()));
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}

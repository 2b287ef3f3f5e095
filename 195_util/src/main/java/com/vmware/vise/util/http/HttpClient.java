package com.vmware.vise.util.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * A small HTTP(S) client for downloading files (plug-in packages, server metadata): the
 * SSL socket factory and hostname verifier decide which servers are trusted.
 */
public class HttpClient {
   private SSLSocketFactory _sslSocketFactory;
   private HostnameVerifier _hostnameVerifier;
   private int _socketReadTimeout;
   private int _socketConnectionTimeout;

   public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
      _sslSocketFactory = sslSocketFactory;
   }

   public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
      _hostnameVerifier = hostnameVerifier;
   }

   /** Milliseconds to wait for data; 0 waits forever. */
   public void setSocketReadTimeout(int socketReadTimeout) {
      _socketReadTimeout = socketReadTimeout;
   }

   /** Milliseconds to wait for the connection; 0 waits forever. */
   public void setSocketConnectionTimeout(int socketConnectionTimeout) {
      _socketConnectionTimeout = socketConnectionTimeout;
   }

   /**
    * Sends a request (GET, or POST with the body when there is one) and gives the response
    * body as text.
    */
   public String executeMethod(String url, Map<String, String> headers, String body)
         throws IOException {
      try (InputStream in = executeMethodResponseAsStream(url, headers, body)) {
         // Reads the whole body into memory and decodes it as UTF-8, whatever charset the server
         // declares.
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   /** As {@link #executeMethod}, giving the response body as a stream the caller closes. */
   public InputStream executeMethodResponseAsStream(String url, Map<String, String> headers,
         String body) throws IOException {
      return executeMethodResponseAsStream(url, headers, body, Proxy.NO_PROXY);
   }

   /** As {@link #executeMethodResponseAsStream(String, Map, String)} through a proxy. */
   public InputStream executeMethodResponseAsStream(String url, Map<String, String> headers,
         String body, Proxy proxy) throws IOException {
      // A null proxy means a direct connection.
      HttpURLConnection conn = (HttpURLConnection) new URL(url)
            .openConnection(proxy == null ? Proxy.NO_PROXY : proxy);
      // Only HTTPS connections take the factory and verifier; when either is unset, the platform
      // default stays.
      if (conn instanceof HttpsURLConnection) {
         HttpsURLConnection https = (HttpsURLConnection) conn;
         if (_sslSocketFactory != null) {
            https.setSSLSocketFactory(_sslSocketFactory);
         }
         if (_hostnameVerifier != null) {
            https.setHostnameVerifier(_hostnameVerifier);
         }
      }
      // Both timeouts are 0 until set, so an unconfigured client can wait forever.
      conn.setConnectTimeout(_socketConnectionTimeout);
      conn.setReadTimeout(_socketReadTimeout);
      // Headers are set before any body is written, because they cannot change once output has
      // started.
      if (headers != null) {
         headers.forEach(conn::setRequestProperty);
      }
      if (body != null) {
         // Any body, even an empty string, makes the request a POST; null sends a GET.
         conn.setRequestMethod("POST");
         conn.setDoOutput(true);
         try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
         }
      }
      // Sends the request here if it has not been sent yet.
      int status = conn.getResponseCode();
      // Statuses of 400 and above fail with the code and URL; lower ones return the body stream.
      if (status >= 400) {
         conn.disconnect();
         throw new IOException("HTTP " + status + " from " + url);
      }
      return conn.getInputStream();
   }
}

/*
 * Sends JSON-typed POST, PUT and DELETE requests over HTTPS through one pooled HttpClient that is
 * built when the object is constructed. The constructor asks the SecureStore for a trust store,
 * turns it into trust managers and builds a TLSv1.2 client that knows only the https scheme. Each
 * send method fills in the scheme's default port when the URI has none. A private builder then
 * sets the Date and Content-Type headers and a body of the form
 * access_token=...&token_type=saml&token_signature=..., optionally followed by extra text. Callers
 * get the raw HttpResponse back.
 */
package com.vmware.vise.mvc.psc;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.ConnectIOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class PscRestClient {
   private static final String DATE_HEADER = "Date";
   /**
    * Fixes the charset of every body entity, so the body string is encoded as UTF-8 bytes.
    */
   private static final ContentType APPLICATION_JSON_UTF8 = ContentType.create(
         ContentType.APPLICATION_JSON.getMimeType(),
         "UTF-8");

   private static final Log _logger = LogFactory
         .getLog(PscRestClient.class);

   private final ConfigurationService _configurationService;
   private final SecureStore _secureStore;
   /**
    * Built once in the constructor and reused by every send method, so all requests share one
    * connection pool.
    */
   private final HttpClient _httpClient;

   public PscRestClient(SecureStore secureStore, ConfigurationService configurationService) throws Exception {
      _configurationService = configurationService;
      _secureStore = secureStore;

      // The fields must be assigned first, because loadTrustManagers reads both the secure store
      // and the configuration service.
      TrustManager[] tms = loadTrustManagers();

      _httpClient = makeHttpClient(tms);
   }

   public HttpResponse sendPostMessage(URI uri, String token, String signature, String date,
         String jsonEntity) throws ConnectIOException, ClientProtocolException, IOException,
         URISyntaxException {
      // Set default port
      if (uri.getPort() == -1) {
         uri = new URIBuilder(uri).setPort(uri.toURL().getDefaultPort()).build();
      }

      // The response is returned unconsumed. The caller must read or release its entity so that
      // its connection goes back to the shared pool.
      return _httpClient.execute(
            createHttpPost(uri, token, signature, date, jsonEntity));
   }

   public HttpResponse sendPutMessage(URI uri, String token, String signature, String date,
         String jsonEntity) throws ConnectIOException, ClientProtocolException, IOException,
         URISyntaxException {
      // Same port defaulting as sendPostMessage; the response is likewise returned unconsumed and
      // must be released by the caller.
      if (uri.getPort() == -1) {
         uri = new URIBuilder(uri).setPort(uri.toURL().getDefaultPort()).build();
      }

      return _httpClient.execute(
            createHttpPut(uri, token, signature, date, jsonEntity));
   }

   public HttpResponse sendDeleteMessage(URI uri, String token, String signature, String date)
         throws ConnectIOException, ClientProtocolException, IOException,
         URISyntaxException {
      if (uri.getPort() == -1) {
         uri = new URIBuilder(uri).setPort(uri.toURL().getDefaultPort()).build();
      }

      // DELETE carries the same token fields as POST and PUT, but never any JSON text.
      return _httpClient.execute(
            createHttpDelete(uri, token, signature, date));
   }

   private HttpPost createHttpPost(URI uri, String token, String signedRequest,
         String date, String jsonString) {
      HttpPost post = new HttpPost(uri);
      post.setHeader(DATE_HEADER, date);
      post.setHeader("Content-Type", "application/json");

      // The field names and their order are fixed: the token, the literal type saml, then the
      // signature, joined by ampersands. Values are appended exactly as given, with no URL
      // encoding.
      StringBuilder builder =
            new StringBuilder().append("access_token=").append(token).append("&")
                  .append("token_type=").append("saml").append("&")
                  .append("token_signature=").append(signedRequest);
      // An empty jsonString adds nothing, so there is no trailing ampersand, while a null one
      // throws NullPointerException here. Example: token T, signature S and text {"a":1} give
      // access_token=T&token_type=saml&token_signature=S&{"a":1}.
      if (!jsonString.equals("")) {
         builder = builder.append("&").append(jsonString);
      }
      post.setEntity(new StringEntity(builder.toString(), APPLICATION_JSON_UTF8));

      return post;
   }

   /**
    * HttpClient's own HttpDelete cannot hold an entity, so this subclass of the entity-enclosing
    * base reports DELETE as its method and still lets a body be set.
    */
   class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
      public static final String METHOD_NAME = "DELETE";

      public String getMethod() {
         return METHOD_NAME;
      }

      public HttpDeleteWithBody(final String uri) {
         super();
         // URI.create throws IllegalArgumentException on a malformed string.
         setURI(URI.create(uri));
      }

      public HttpDeleteWithBody(final URI uri) {
         super();
         setURI(uri);
      }

      public HttpDeleteWithBody() {
         super();
      }
   }

   private HttpDeleteWithBody createHttpDelete(URI uri, String token, String signedRequest,
         String date) {
      HttpDeleteWithBody delete = new HttpDeleteWithBody(uri);
      delete.setHeader(DATE_HEADER, date);
      delete.setHeader("Content-Type", "application/json");

      StringBuilder builder =
            new StringBuilder().append("access_token=").append(token).append("&")
                  .append("token_type=").append("saml").append("&")
                  .append("token_signature=").append(signedRequest);

      delete.setEntity(new StringEntity(builder.toString(), APPLICATION_JSON_UTF8));

      return delete;
   }

   private HttpPut createHttpPut(URI uri, String token, String signedRequest, String date,
         String jsonString) {
      HttpPut put = new HttpPut(uri);
      put.setHeader(DATE_HEADER, date);
      put.setHeader("Content-Type", "application/json");
      StringBuilder builder =
            new StringBuilder().append("access_token=").append(token).append("&")
                  .append("token_type=").append("saml").append("&")
                  .append("token_signature=").append(signedRequest);
      // Same rule as for POST: empty text adds nothing, and null fails.
      if (!jsonString.equals("")) {
         builder = builder.append("&").append(jsonString);
      }
      put.setEntity(new StringEntity(builder.toString(), APPLICATION_JSON_UTF8));

      return put;
   }

   private HttpClient makeHttpClient(TrustManager[] tms) throws Exception {
      // Construct an https client
      return newHttpsClient(tms);
   }

   public static HttpClient newHttpsClient(TrustManager[] tms) throws Exception {
      SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
      // The key managers are null, so no client certificate is offered; only the given trust
      // managers decide which server certificates are accepted.
      sslContext.init(null, tms, new SecureRandom());

      // Create a HttpClient that defaults to a registered https
      // scheme
      HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
      // Strict verification requires the requested host name to match the server certificate.
      SSLConnectionSocketFactory sslConnectionFactory = new SSLConnectionSocketFactory(sslContext, SSLConnectionSocketFactory.STRICT_HOSTNAME_VERIFIER);

      // Only https is registered, so a URI with any other scheme has no socket factory and its
      // request fails.
      Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory> create()
            .register("https", sslConnectionFactory)
            .build();

      // PoolingHttpClientConnectionManager is thread-safe. One instance is shared by every caller
      // of this client.
      HttpClientConnectionManager ccm = new PoolingHttpClientConnectionManager(registry);
      
      httpClientBuilder.setConnectionManager(ccm);

      // Build the client and return
      return httpClientBuilder.build();
   }

   private TrustManager[] loadTrustManagers() throws Exception {
      // If the store is null, TrustManagerFactory.init uses the JDK's default trust material.
      KeyStore trustStore = _secureStore.getTrustStore(_configurationService);
      TrustManagerFactory tmf = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(trustStore);
      return tmf.getTrustManagers();
   }
}

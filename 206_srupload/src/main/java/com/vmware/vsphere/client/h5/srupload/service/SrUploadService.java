/*
 * Checks whether an external time endpoint answers through a sidecar URL, and pushes a multipart
 * file to a remote file site over its REST API. An upload sends four HTTPS requests in a fixed
 * order: login, CSRF token fetch, PUT of the file, then logout. They share state through instance
 * fields: login stores the session cookie, the token request stores the token, and
 * handleHttpsConnection adds both to every later request. The connection field holds the request
 * in flight, and handleHttpsResponse only logs status codes, so the PUT's own response code
 * decides the result.
 */
package com.vmware.vsphere.client.h5.srupload.service;

import com.vmware.vise.util.sidecar.SidecarUrlService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.multipart.MultipartFile;

public class SrUploadService {

   private static final String VMWARE_SERVER_ADDRESS =
         "https://telemetry.example/ph/api/v1/server_time";

   private static final int HTTP_OK_STATUS = 200;
   private static final Log _logger = LogFactory.getLog(SrUploadService.class);
   
   private static final String FTPSITE_ADDRESS = "upload-site.example";
   private static final String DOMAIN = "FTPSITE";
   private static final String USERNAME = "inbound";
   private static final String PASSWORD = "PASSWORD_PLACEHOLDER";
   
   private static final String SCHEME = "https";
   private static final int PORT = 443;
   
   private static final String CSRF_TOKEN_URI = "/rest/csrf-token";
   private static final String LOGIN_URI      = "/rest/login";
   private static final String LOGOUT_URI     = "/rest/logout";
   private static final String UPLOAD_URI     = "/rest/files";
   
   /**
    * Filled by String.format with DOMAIN, USERNAME and PASSWORD in that order to form the JSON
    * login body.
    */
   private static final String CREDENTIALS_TEMPLATE = "{\"domain\":\"%s\", \"username\":\"%s\", \"password\":\"%s\"}";
   /**
    * The single placeholder takes the remote directory; with "/" it yields "directory=/&offset=0".
    */
   private static final String UPLOAD_QUERY_STRING_TEMPLATE = "directory=%s&offset=0";
   
   private static final String COOKIES_HEADER = "Set-Cookie";
   /**
    * Login scans Set-Cookie headers for one containing this name and keeps only its name=value
    * part.
    */
   private static final String COOKIE_JSESSIONID = "JSESSIONID_8443";
   private static final String CSRF_TOKEN_NAME = "x-js-at";
   
   private static final String CR_LF = "\r\n";
   private static final Charset UTF_8_CHARSET = StandardCharsets.UTF_8;
   /**
    * Character buffer size used by readStreamContent when draining error bodies.
    */
   private static final int BUFFER_SIZE = 512;
   
   private static SSLContext sslContext;
   private final SidecarUrlService _sidecarUrlService;
   
   static {
      // Built once per class load; if no TLS provider exists the block throws, so the class fails
      // to initialise rather than run without a context.
      try {
         sslContext = SSLContext.getInstance("TLS");
      } catch (NoSuchAlgorithmException e) {
         _logger.error(e);
      }
      if (sslContext != null) {
         try {
            // Null arguments make JSSE use its default key managers, trust managers and secure
            // random source.
            sslContext.init(null, null, null);
         } catch (KeyManagementException e) {
            _logger.error(e);
         }
         SSLSessionContext sslSessionContext = sslContext.getServerSessionContext();
         // A timeout of 0 means cached server-side sessions never expire by time.
         sslSessionContext.setSessionTimeout(0);
      } else {
         throw new NullPointerException("SSLContext is NULL");
      }
   }
   
   /**
    * Written by each request method in turn, so at any moment it refers to the latest connection
    * opened.
    */
   private HttpsURLConnection connection;
   private String sessionId;
   private String csrfToken;

   public SrUploadService(SidecarUrlService sidecarUrlService) {
      _sidecarUrlService = sidecarUrlService;
   }

   public boolean getConnectivityStatus() {
      HttpURLConnection connection = null;
      DataInputStream inputStream = null;
      boolean reachable = false;
      try {
         // The sidecar service wraps the fixed address into a URL that trusts the operating
         // system's certificate store.
         URL vmwareServerSideCarUrl =
               _sidecarUrlService.createSidecarUrl(URI
                     .create(VMWARE_SERVER_ADDRESS),
                     SidecarUrlService.CertificateAuthority.OS).toURL();
         connection =
               (HttpURLConnection) vmwareServerSideCarUrl.openConnection();
         inputStream = new DataInputStream(connection.getInputStream());
         // The body's first 8 bytes are read as a long. The endpoint counts as reachable only when
         // that value is non-zero and the status is 200; an empty body makes readLong throw
         // EOFException, which is caught and leaves the result false.
         reachable =
               (inputStream.readLong() != 0)
                     && (connection.getResponseCode() == HTTP_OK_STATUS);
      } catch (IOException e) {
         _logger.error(e);
      } finally {
         if (inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException e) {
               _logger.error("Error in communicating with the server", e);
            }
         }
         if (connection != null) {
            connection.disconnect();
         }
      }
      return reachable;
   }
   
   /**
    * Copies the upload to a home-style Documents path, e.g. user "ana" and file "log.zip" give
    * "/Users/ana/Documents/log.zip" on a "/" separator.
    */
   private void uploadToLocalServer(MultipartFile uploadfile) {
      String fileName = uploadfile.getOriginalFilename();
      String fileSeparator = System.getProperty("file.separator");
      StringBuilder uploadPath = new StringBuilder();
      uploadPath.append(fileSeparator);
      uploadPath.append("Users");
      uploadPath.append(fileSeparator);
      uploadPath.append(System.getProperty("user.name"));
      uploadPath.append("/Documents/");
      uploadPath.append(fileName);
      byte[] buffer = new byte[1000];
      File outputFile = new File(uploadPath.toString());
      FileInputStream reader = null;
      FileOutputStream writer = null;
      int totalBytes = 0;
      try {
         outputFile.createNewFile();
         // If the multipart stream is not a FileInputStream, the cast throws ClassCastException;
         // it is caught below and logged, and no bytes are copied.
         reader = (FileInputStream) uploadfile.getInputStream();
         writer = new FileOutputStream(outputFile);
         int bytesRead = 0;
         while ((bytesRead = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
         }
      } catch (Exception e) {
         _logger.error("Error in communicating with the server", e);
      } finally {
         try {
            if (reader != null) {
               reader.close();
            }
            if (writer != null) {
               writer.close();
            }
         } catch (IOException e) {
            _logger.error("Error in closing connection with the server", e);
         }
      }
   }
   
   /**
    * The calls must run in this order: upload refuses to start without the session id from login
    * and the token from retrieveCsrfToken. Any exception from a step skips the remaining steps,
    * including logout, and the method returns false.
    */
   public boolean uploadToFTPSite(MultipartFile uploadfile) {
      boolean result = false;
      try {
         // Attempt login to FTP site (sets JSESSIONID)
         attemptLogin();
         // Retrieve CSRF token (sets x-js-at)
         retrieveCsrfToken();
         // Send request to upload file
         result = upload("/", uploadfile);
         // Logout
         logout();
      } catch (Exception e) {
         _logger.error("Error in communicating with the server", e);
      }
      return result;
   }
   
   private void attemptLogin() throws Exception {
      byte[] authentication = String.format(CREDENTIALS_TEMPLATE, DOMAIN, USERNAME, PASSWORD)
                                   .getBytes(UTF_8_CHARSET);
      URL url = getUrl(LOGIN_URI);
      _logger.info(String.format("Logging into - %s", url.toString()));
      connection = (HttpsURLConnection) url.openConnection();
      // Only the login connection uses the socket factory from the static TLS context; the later
      // requests use the connection's default factory.
      connection.setSSLSocketFactory(sslContext.getSocketFactory());
      handleHttpsConnection(connection, "POST");
      connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      connection.setRequestProperty("Content-Length", Integer.toString(authentication.length));
      connection.setDoOutput(true);
      // Writing the body before reading headers matters: getHeaderFields sends the request and
      // reads the response.
      try (OutputStream out = connection.getOutputStream()) {
         out.write(authentication);
         out.flush();
      }
      // Get and store cookie
      Map<String, List<String>> headerFields = connection.getHeaderFields();
      List<String> cookieHeaders = headerFields.get(COOKIES_HEADER);
      if (cookieHeaders != null) {
         for (String cookie : cookieHeaders) {
            if (cookie.contains(COOKIE_JSESSIONID)) {
               // Keeps the text before the first semicolon, e.g. "JSESSIONID_8443=abc; Path=/;
               // Secure" becomes "JSESSIONID_8443=abc", which handleHttpsConnection later sends as
               // the Cookie header.
               sessionId = new Scanner(cookie).useDelimiter(";").next();
               break;
            }
         }
      }
      
      handleHttpsResponse(connection);
      connection.disconnect();
   }
   
   private void retrieveCsrfToken() throws Exception {
      URL url = getUrl(CSRF_TOKEN_URI);
      _logger.info(String.format("Retrieving token from %s", url.toString()));
      connection = (HttpsURLConnection) url.openConnection();
      handleHttpsConnection(connection, "GET");
      connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      StringBuilder builder = new StringBuilder();
      // A read failure is only logged, which can leave the token empty; upload then throws because
      // the token is missing.
      try (BufferedReader reader = new BufferedReader(
              new InputStreamReader(connection.getInputStream()))) {
         for (String line; (line = reader.readLine()) != null; ) {
             builder.append(line);
         }
      } catch (IOException e) {
         _logger.error("Error in parsing response during token retrieval", e);
      }
      // The token is the whole response body, with its lines joined and line breaks dropped.
      csrfToken = builder.toString();
      handleHttpsResponse(connection);
      connection.disconnect();
   }
   
   private boolean upload(String remotePath, MultipartFile uploadfile) throws Exception {
      // An empty or null session id or token means login or token retrieval failed, so the upload
      // is refused before any connection opens.
      if (sessionId == null || sessionId.isEmpty() || csrfToken == null || csrfToken.isEmpty()) {
         throw new Exception("Missing SessionId or CSRFToken");
      }
      String queryString = String.format(UPLOAD_QUERY_STRING_TEMPLATE, remotePath);
      boolean uploadSucceeded;
      try {
         URL url = getUrl(UPLOAD_URI, queryString);
         _logger.info(String.format("Initiating upload to %s", url.toString()));
         connection = (HttpsURLConnection) url.openConnection();
         handleHttpsConnection(connection, "PUT");
         connection.setDoOutput(true);
         // Chunked streaming sends the body as it is written instead of buffering it all to
         // compute a Content-Length, so large files need no extra memory.
         connection.setChunkedStreamingMode(32768);
         // The boundary is the current time in hex, e.g. 1700000000000 ms gives "18bcfe56800".
         String boundary = Long.toHexString(System.currentTimeMillis());
         connection.setRequestProperty("Connection", "Keep-Alive");
         connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
         OutputStream outputStream = connection.getOutputStream();
         PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, UTF_8_CHARSET),
                 true);
         writeFilePart(writer, outputStream, boundary, uploadfile);
         writer.printf("--%s--", boundary).append(CR_LF).flush();
         outputStream.flush();
         handleHttpsResponse(connection);
      } catch (Exception e) {
         // Errors are logged rather than rethrown, so the status read in finally still decides the
         // result after a failed write.
         _logger.error("Error during upload", e);
      } finally {
         // Return true if there is HTTP 200 or 204
         uploadSucceeded = (connection.getResponseCode() == HTTP_OK_STATUS || connection.getResponseCode() == 204);
         connection.disconnect();
      }
      return uploadSucceeded;
   }
   
   private void writeFilePart(PrintWriter writer, OutputStream out, String boundary, MultipartFile uploadfile) {
      // Produces one part: "--boundary", three header lines, a blank line, the raw file bytes,
      // then CRLF. The caller writes the closing "--boundary--".
      try (InputStream inputStream = new BufferedInputStream(uploadfile.getInputStream())) {
         writer.printf("--%s", boundary).append(CR_LF);
         writer.printf("Content-Disposition: form-data; name=\"data\"; filename=\"%s\"", 
                                                 uploadfile.getOriginalFilename())
               .append(CR_LF);
         writer.printf("Content-Type: application/octet-stream").append(CR_LF);
         writer.printf("Content-Transfer-Encoding: binary").append(CR_LF);
         // The writer must be flushed before raw bytes go to out; otherwise buffered header text
         // could reach the stream after the file data.
         writer.append(CR_LF).flush();
         byte[] data = new byte[16 * 1024];
         int read;
         while ((read = inputStream.read(data)) != -1) {
             out.write(data, 0, read);
         }
         out.flush();
         writer.append(CR_LF).flush();
      } catch (Exception e) {
         _logger.error("Error in uploading the contents", e);
      }
   }
   
   /**
    * Sends the stored session cookie and token so the server can end that session. Neither field
    * is cleared here.
    */
   private void logout() throws Exception {
      URL url = getUrl(LOGOUT_URI);
      _logger.info(String.format("Logging out from %s", url.toString()));
      connection = (HttpsURLConnection) url.openConnection();
      handleHttpsConnection(connection, "POST");
      handleHttpsResponse(connection);
      connection.disconnect();
   }
   
   private URL getUrl(String uri) throws Exception {
      // The multi-argument URI constructor quotes characters that are illegal in the path. It
      // gives an https URL to the fixed host on port 443.
      return new URI(SCHEME, null, FTPSITE_ADDRESS, PORT, uri, null, null).toURL();
   }
   
   private URL getUrl(String uri, String query) throws Exception {
      // Same as the one-argument form but adds a query; characters illegal in a query are quoted
      // by the constructor.
      return new URI(SCHEME, null, FTPSITE_ADDRESS, PORT, uri, query, null).toURL();
   }
   
   /**
    * Must run before the connection connects, since setRequestMethod throws ProtocolException on a
    * connected instance. Before login no cookie or token header is sent; before the token fetch
    * only the cookie is sent.
    */
   private void handleHttpsConnection(HttpsURLConnection connection, String requestMethod) throws ProtocolException {
      if (sessionId != null && !sessionId.isEmpty()) {
          connection.setRequestProperty("Cookie", sessionId);
      }
      if (csrfToken != null && !csrfToken.isEmpty()) {
          connection.setRequestProperty(CSRF_TOKEN_NAME, csrfToken);
          connection.setRequestProperty("X-Requested-With", "XMLHttpRequest");
      }
      connection.setRequestMethod(requestMethod);
   }
   
   private void handleHttpsResponse(HttpsURLConnection connection) {
      try {
         // Calling getResponseCode sends the request if it has not been sent yet; any status other
         // than 200 or 204 is only logged, never thrown.
         if (connection.getResponseCode() == HTTP_OK_STATUS || connection.getResponseCode() == 204) {
             _logger.info(String.format("Request succeeded. Status code: %s", connection.getResponseCode()));
         } else {
             // getErrorStream returns null when the server sent no error body, so both branches
             // are handled.
             try (InputStream errorStream = connection.getErrorStream()) {
                 if (errorStream != null) {
                     String errorMsg = readStreamContent(errorStream);
                     _logger.error(String.format("Request failed. Status code: %d. %s", connection.getResponseCode(), errorMsg));
                 } else {
                     _logger.error(String.format("Request failed. Status code: %d.", connection.getResponseCode()));
                 }
             }
         }
      } catch (IOException e) {
         _logger.error(String.format("Unable to parse the response. Status code: %s", e));
      }
   }
   
   /**
    * Drains the stream in 512-char chunks until read reports end of stream, decoding with the
    * platform default charset because the reader is given none.
    */
   private String readStreamContent(InputStream inputStream) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      StringBuffer response = new StringBuffer();
      int readCount;
      char[] buffer = new char[BUFFER_SIZE];
      while ((readCount = reader.read(buffer)) > 0) {
         response.append(buffer, 0, readCount);
      }
      return response.toString();
   }
}

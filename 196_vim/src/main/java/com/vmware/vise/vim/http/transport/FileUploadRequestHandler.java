/*
 * Proxies browser file uploads sent as POST or PUT to an HTTPS URL chosen by the first upload URL
 * resolver that claims the request. doRequest runs four stages in order: resolve the target URL,
 * open an HTTPS connection with the keystore-based socket factory and the session cookie for the
 * vcServerGuid parameter, stream the request body through a fixed buffer, then map the upstream
 * status to the servlet response. Each stage that fails logs, writes a localized error and
 * returns, so later stages run only after earlier ones succeed. The keystore service and resolver
 * list are injected through setters before requests arrive.
 */
package com.vmware.vise.vim.http.transport;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.http.transport.urlResolver.IUploadUrlResolver;
import com.vmware.vise.vim.http.transport.util.FileRequestHandlerUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.HttpRequestHandler;

/**
 *
 * FileUploadRequestHandler serves as a proxy for all file upload requests coming from the browser.
 * File upload requests handled by this class are proxied to vCenter via SSL connection.
 *
 */
public class FileUploadRequestHandler implements HttpRequestHandler {
   private static final Log _logger = LogFactory.getLog(
            FileUploadRequestHandler.class);
   private static final int ONE_MB = 1048576;
   private static final String VC_SERVICE_GUID_PARAM = "vcServerGuid";
   /**
    * Matched by exact string against request.getMethod(), so only the upper-case names POST and
    * PUT are accepted; every other method gets 405.
    */
   ImmutableList<String> supportedMethods = ImmutableList.of(HttpMethod.POST.toString(), HttpMethod.PUT.toString());

   private KeystoreService _keystoreService;
   private List<IUploadUrlResolver> _uploadUrlResolvers;

   public void setKeystoreService(KeystoreService keystoreService) {
      _keystoreService = keystoreService;
   }

   public void setUploadUrlResolvers(List<IUploadUrlResolver> uploadUrlResolvers) {
      _uploadUrlResolvers = uploadUrlResolvers;
   }

   /**
    * Size of the copy buffer allocated per request in doRequest; it must be positive, since a
    * negative size throws when the array is created and a zero-length buffer makes the copy loop
    * read nothing.
    */
   private int _bufferSizeInBytes = ONE_MB;

   public void setBufferSizeInBytes(int bufferSizeInBytes) {
      _bufferSizeInBytes = bufferSizeInBytes;
   }

   public void handleRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
      String httpMethod = request.getMethod();
      if (supportedMethods.contains(httpMethod)) {
         doRequest(request, response);
      } else {
         FileRequestHandlerUtil.returnResponse(response, HttpServletResponse.SC_METHOD_NOT_ALLOWED,
               httpMethod + " request method is not supported.");
      }
   }

   /**
    * Only the first resolver whose canResolveUrl returns true is asked for a URL; if it returns
    * null, later resolvers are not tried and the method throws, as it also does for a null or
    * empty resolver list.
    */
   private URL resolveUrl(HttpServletRequest request) throws MalformedURLException {
      URL url = null;
      boolean isUrlResolved = false;
      if (_uploadUrlResolvers != null && _uploadUrlResolvers.size() > 0) {
         for (IUploadUrlResolver urlResolver : _uploadUrlResolvers) {
            isUrlResolved = urlResolver.canResolveUrl(request);
            if (isUrlResolved) {
               url = urlResolver.resolveUrl(request);
               break;
            }
         }
      }
      if (!isUrlResolved || url == null) {
         throw new MalformedURLException("The proxy URL cannot be resolved from URL: "
               + request.getRequestURL().toString());
      }
      return url;
   }

   protected void doRequest(final HttpServletRequest request, final HttpServletResponse response)
            throws IOException {

      URL url = null;
      try {
         url = resolveUrl(request);
      } catch (MalformedURLException | IllegalArgumentException e) {
         String message = VimServicesVsphereUtil.getLocalizedString("FileUpload.error.incorrectUrl");
         String errorMessage = createErrorMessage(message, new URL(request.getRequestURL().toString()));

         logAndReturnError(response, e, errorMessage, message);
         return;
      }

      HttpsURLConnection conn;
      try {
         String vcServiceGuid = request.getParameter(VC_SERVICE_GUID_PARAM);
         // A missing or empty vcServerGuid raises IllegalArgumentException here, which the catch
         // below reports as a connection failure before any connection is opened.
         Preconditions.checkArgument(!StringUtil.isNullOrEmpty(vcServiceGuid));

         SSLSocketFactory sslSocketFactory =
               FileRequestHandlerUtil.getSSLSocketFactory(_keystoreService);

         conn = createConnection(url, request, sslSocketFactory);
         FileRequestHandlerUtil.setVcSessionCookie(conn , vcServiceGuid);
      } catch (IllegalArgumentException | IOException | GeneralSecurityException e) {
         String message = VimServicesVsphereUtil.getLocalizedString("FileUpload.error.connectionFailed");
         String errorMessage = createErrorMessage(message, url);

         logAndReturnError(response, e, errorMessage, message);
         return;
      }

      byte[] buffer = new byte[_bufferSizeInBytes];
      // transfer data
      try (InputStream fileInput = request.getInputStream()) {
         try (OutputStream output = conn.getOutputStream()) {
            // Read the data of the file from the stream and write it into the connection
            int len = 0;
            // Copies until read reports end of stream; flushing after every chunk passes it on to
            // the connection rather than leaving it in the output stream.
            while ((len = fileInput.read(buffer)) > 0) {
               output.write(buffer, 0, len);
               output.flush();
            }
         }
      } catch (IOException e) {
         String message = VimServicesVsphereUtil.getLocalizedString("FileUpload.error.dataTransferFailed");
         String errorMessage = createErrorMessage(message, url);

         logAndReturnError(response, e, errorMessage, message);
         return;
      }

      try {
         // validate response code
         int responseCode = conn.getResponseCode();
         // Any 2xx upstream status, for example 201 or 204, is reported to the browser as a plain
         // 200 with the success message.
         if (responseCode >= HttpServletResponse.SC_OK &&
               responseCode < HttpServletResponse.SC_MULTIPLE_CHOICES) {

            FileRequestHandlerUtil.returnResponse(response, HttpServletResponse.SC_OK,
                  VimServicesVsphereUtil.getLocalizedString("FileUpload.success.response"));
         } else {
            String responseMessage = conn.getResponseMessage();

            String messageFormat =
                  VimServicesVsphereUtil.getLocalizedString("FileUpload.error.urlConnectionFailed");
            String errorMessage = String.format(messageFormat, url, responseCode, responseMessage);

            // No exception exists in this branch, so null is logged, and the same text, including
            // the URL and upstream status, is used for both the log and the response.
            logAndReturnError(response, null , errorMessage, errorMessage);
         }
      } catch (IOException e) {
         String message = VimServicesVsphereUtil.getLocalizedString("FileUpload.error.serverResponse");
         String errorMessage = createErrorMessage(message, url);

         logAndReturnError(response, e, errorMessage, message);
      }
   }

   private String createErrorMessage(String message, URL url) {
      String errorMessageTemplate = "%s URL: %s";
      return String.format(errorMessageTemplate, message, url);
   }

   /**
    * The log gets errorMessage, which usually includes the URL, while the browser gets
    * responseErrorMessage wrapped in the localized response template.
    */
   private void logAndReturnError(HttpServletResponse response, Exception e, String errorMessage,
         String responseErrorMessage) throws IOException {
      String messageFormat =
            VimServicesVsphereUtil.getLocalizedString("FileUpload.error.responseMessage");
      responseErrorMessage = String.format(messageFormat, responseErrorMessage);

      _logger.error(errorMessage, e);
      FileRequestHandlerUtil.returnError(response, responseErrorMessage);
   }

   private static HttpsURLConnection createConnection(URL url, HttpServletRequest request,
         SSLSocketFactory sslSocketFactory) throws IOException {
      HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
      conn.setSSLSocketFactory(sslSocketFactory);

      // Copies the incoming method, so a PUT upload is forwarded as PUT and a POST as POST.
      conn.setRequestMethod(request.getMethod());
      conn.setDoOutput(true);
      conn.setDoInput(true);

      // set headers for connection

      // set Content-Type header
      String contentTypeKey = HttpHeaders.CONTENT_TYPE;
      String contentType = request.getHeader(contentTypeKey);
      conn.setRequestProperty(contentTypeKey, contentType);

      // determine the content length and
      // set Content-Length header or set chunked streaming mode
      long contentLength = getContentLength(request);
      // A parsed length of 0 or more switches to fixed-length streaming; -1, which
      // getContentLength returns for a missing or non-numeric header, or any other negative value
      // falls back to chunked mode with 1 MB chunks, independent of the copy buffer size.
      if (contentLength > -1) {
         conn.setRequestProperty(HttpHeaders.CONTENT_LENGTH, String.valueOf(contentLength));
         conn.setFixedLengthStreamingMode(contentLength);
      } else {
         conn.setChunkedStreamingMode(ONE_MB);
      }

      return conn;
   }

   /**
    * A missing header passes null to Long.parseLong, which throws NumberFormatException and yields
    * -1, the same as a value such as "abc".
    */
   private static long getContentLength(HttpServletRequest request) {
      String value = request.getHeader(HttpHeaders.CONTENT_LENGTH);
      try {
         return Long.parseLong(value);
      } catch (NumberFormatException e) {
         return -1;
      }
   }

}

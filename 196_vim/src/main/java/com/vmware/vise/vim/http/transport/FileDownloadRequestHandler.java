/*
 * Serves GET and POST requests that download datastore files through a sidecar URL, either as one
 * raw file or as an uncompressed zip of several files. Request parameters become a RequestData. It
 * is either streamed at once or, when requestToken is present, stored under a random token that a
 * later request passes back as token to start the download. Each token works once and expires one
 * minute after it is stored. Each remote fetch uses an SSL factory from the keystore service and a
 * session cookie built from the vcServerGuid parameter.
 */
package com.vmware.vise.vim.http.transport;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableList;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.http.transport.urlResolver.DatastoreFileDownloadUrlResolver;
import com.vmware.vise.vim.http.transport.urlResolver.DatastoreFileLocation;
import com.vmware.vise.vim.http.transport.util.FileRequestHandlerUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.HttpRequestHandler;

public class FileDownloadRequestHandler implements HttpRequestHandler {

   private static final Log _logger = LogFactory.getLog(FileDownloadRequestHandler.class);

   /**
    * Size of the copy buffer that proxyStream allocates on each call, so each read moves up to 1
    * MiB.
    */
   private static final int ONE_MB = 1024 * 1024;
   private static final String RESULT_FILE_NAME_PARAM = "resultFileName";
   private static final String BASE_DATASTORE_PATH_PARAM = "baseDatastorePath";
   private static final String DEFAULT_RESULT_FILE_NAME = "files.zip";
   private static final String ERROR_LOG_FILE_NAME = "Error report.log";
   private static final String REQUEST_TOKEN_PARAM = "requestToken";
   private static final String TOKEN_PARAM = "token";

   private KeystoreService _keystoreService;
   private SidecarUrlService _sidecarUrlService;
   /**
    * Entries expire one minute after being written; a token presented later is not found, and
    * handleRequest answers "Invalid request."
    */
   private final Cache<String, RequestData> _cache = CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build();
   /**
    * Makes the lookup and the invalidate in readFromCache one step, so two concurrent requests
    * with the same token cannot both get the data.
    */
   private final Object _tokenCacheLock = new Object();
   private DatastoreFileDownloadUrlResolver _datastoreFileDownloadUrlResolver;

   public void setKeystoreService(KeystoreService keystoreService) {
      _keystoreService = keystoreService;
   } 
   
   public void setSidecarUrlService(SidecarUrlService sidecarUrlService) {
      _sidecarUrlService = sidecarUrlService;
   }
   
   /**
    * Setter for the DatastoreFileDownloadUrlResolver.
    */
   public void setDatastoreFileDownloadUrlResolver(DatastoreFileDownloadUrlResolver datastoreFileDownloadUrlResolver) {
      _datastoreFileDownloadUrlResolver = datastoreFileDownloadUrlResolver;
   }

   /**
    * Compared against request.getMethod() as exact strings, so only "GET" and "POST" pass; any
    * other method gets 405.
    */
   private ImmutableList<String> supportedMethods = ImmutableList.of(HttpMethod.GET.toString(), HttpMethod.POST.toString());

   @Override
   public void handleRequest(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException {
      String httpMethod = request.getMethod();
      if (!supportedMethods.contains(httpMethod)) {
         FileRequestHandlerUtil.returnResponse(response, HttpServletResponse.SC_METHOD_NOT_ALLOWED, httpMethod + " request method is not supported.");
         return;
      }
      
      RequestData requestData;

      //a request with 'requestToken' stores its data in a short lived memory cache and gets back a 'token';
      //a later request with that 'token' reads the stored data from the cache.
      if (request.getParameter(TOKEN_PARAM) != null) {
         // if the request was made to get the cached data by its token
         requestData = readFromCache(request.getParameter(TOKEN_PARAM));
      } else {
         // otherwise extract the data from the request
         requestData = createRequestData(request, response);
         // Only the presence of requestToken matters, not its value. If requestData is null here,
         // the null check below answers the request.
         if (request.getParameter(REQUEST_TOKEN_PARAM) != null && requestData != null) {
            // save the request information in the cache and return the token
            String token = putInCache(requestData);
            ServletOutputStream out = response.getOutputStream();
            // The token is written as the plain response body, and nothing is downloaded in this
            // request.
            out.print(token);
            out.flush();
            return;
         }
      }

      // Null comes from an unknown, expired or already used token, or from createRequestData
      // failing to parse the request.
      if (requestData == null) {
         _logger.error("Invalid request.");
         FileRequestHandlerUtil.returnError(response, "Invalid request.");
         return;
      }

      // A location list is never empty here, because createRequestData rejects empty lists and
      // only its results are cached. Exactly one file is sent raw under its own name; two or more
      // go into a zip.
      if (requestData.getDsFileLocations().size() == 1) {
         doSingleDownloadRequest(requestData, response);
      } else {
         doRequest(requestData, response);
      }
   }

   /**
    * Handles single file download request
    */
   private void doSingleDownloadRequest(RequestData requestData, HttpServletResponse response) throws IOException {
      DatastoreFileLocation datastoreFileLocation = requestData.getDsFileLocations().get(0);
      String fileName = datastoreFileLocation.getFileName();
      String vcGuid = requestData.getVcGuid();

      URL fileUrl;
      try {
         // A bad URL fails before any header is set, so the client gets a plain 500.
         fileUrl = getSidecarWrappedUrl(datastoreFileLocation.getFileUrl());
      } catch (URISyntaxException e) {
         String msg = String.format("Failed to process file url: '%s'.", datastoreFileLocation.getFileUrl());
         sendErrorResponse(response, e, msg);
         return;
      }

      HttpURLConnection downloadFileConnection;
      try {
         // openConnection does not contact the server yet; the connection is made by
         // getInputStream below.
         downloadFileConnection = createConnection(fileUrl,
               FileRequestHandlerUtil.getSSLSocketFactory(_keystoreService), vcGuid);
      } catch (GeneralSecurityException e) {
         sendErrorResponse(response, e, "Unable to initiate download.", "Error while setting up SSL/TLS context.");
         return;
      }

      InputStream requestInputStream;
      try {
         // Connection and HTTP failures surface here, before any download header is written.
         requestInputStream = downloadFileConnection.getInputStream();
      } catch (Exception e) {
         sendErrorResponse(response, e, "Cannot connect to the desired endpoint.");
         return;
      }

      // Headers are set only after the remote stream opened, so the earlier error paths can still
      // reset an uncommitted response.
      setResponseHeaders(response, fileName);

      proxyStream(requestInputStream, response.getOutputStream());
   }
   
   private void doRequest(RequestData requestData, HttpServletResponse response) throws IOException {
      String resultFileName = requestData.getZipFileName();

      // Headers are written before any file is fetched. Once zip bytes have been flushed the
      // response is committed, and later failures can only be logged.
      setResponseHeaders(response, resultFileName);

      ServletOutputStream out = response.getOutputStream();

      try (ZipOutputStream zip = new ZipOutputStream(out)) {
         // Entries are written without compression, so zipping costs little CPU for large files.
         zip.setLevel(Deflater.NO_COMPRESSION);
         
         // Holds only generated flat names and the error log name; relative paths from
         // baseDatastorePath are not added, so they are not checked for clashes.
         Set<String> fileNamesInZip = new HashSet<>();
         List<String> downloadErrors = new ArrayList<>();
         String baseDatastorePath = requestData.getBaseDatastorePath();
         List<DatastoreFileLocation> fileLocations = requestData.getDsFileLocations();
         String vcGuid = requestData.getVcGuid();

         try {
            // for each object to be included in the zip
            for (DatastoreFileLocation fileLocation : fileLocations) {
               // A URL that cannot be wrapped ends the whole loop through the URISyntaxException
               // handler below, not just this file.
               URL fileUrl = getSidecarWrappedUrl(fileLocation.getFileUrl());
               
               HttpURLConnection downloadFileConnection = createConnection(fileUrl,
                     FileRequestHandlerUtil.getSSLSocketFactory(_keystoreService), vcGuid);

               // With a base path, the entry keeps its directory structure relative to that path.
               // A null result, or no base path, falls back to a unique flat name.
               String fileName = null;
               if (baseDatastorePath != null && !baseDatastorePath.isEmpty()) {
                  fileName = fileLocation.getRelativePath(baseDatastorePath);
               }

               if (fileName == null) {
                  //if no directory structure is produced, generate a unique filename.
                  fileName = FileRequestHandlerUtil.generateUniqueFileName(fileLocation.getFileName(), fileNamesInZip);
                  fileNamesInZip.add(fileName);
               }

               // Failures to open or copy a single file are collected and the loop continues. A
               // file that fails mid-copy leaves its partial entry in the zip.
               try (InputStream remoteFileStream = downloadFileConnection.getInputStream()) {
                  addFileToZip(fileName, remoteFileStream, zip);
               } catch (IOException ioException) {
                  downloadErrors
                  .add(String.format("Failed to download \"%s\": %s",
                        fileLocation.getDatastorePath(), ioException.toString()));
               }
            }

            // The error report is added as the last entry, under a name that does not clash with
            // the generated file names.
            if (!downloadErrors.isEmpty()) { // log all failed file downloads
               String errorLogFileName = FileRequestHandlerUtil.generateUniqueFileName(ERROR_LOG_FILE_NAME, fileNamesInZip);
               fileNamesInZip.add(errorLogFileName);
               writeErrorsToLog(downloadErrors, zip, errorLogFileName);
            }
         } catch (IOException | GeneralSecurityException ioException) {
            sendErrorResponse(response, ioException, "Failed to download and generate zip file.");
         } catch (URISyntaxException uriSyntaxException) {
            sendErrorResponse(response, uriSyntaxException, "Failed to process file URL.");
         }
      }
   }

   private String putInCache(RequestData data) {
      // A random UUID serves as the token; it is the only key to the cached data.
      String token = UUID.randomUUID().toString();
      synchronized (_tokenCacheLock) {
         _cache.put(token, data);
      }
      return token;
   }

   private RequestData readFromCache(final String token) {
      if (token == null) {
         return null;
      }
      RequestData data;
      synchronized (_tokenCacheLock) {
         data = _cache.getIfPresent(token);
         //a token can be used only once
         if (data != null) {
            _cache.invalidate(token);
         }
      }
      return data;
   }

   private void writeErrorsToLog(List<String> errors, ZipOutputStream zip,
         String logFileName)
               throws IOException {
      zip.putNextEntry(new ZipEntry(logFileName));
      // Not closed, because closing the writer would also close the zip stream; it is flushed
      // after each line instead.
      PrintWriter errorWriter = new PrintWriter(zip);
      for (String error : errors) {
         errorWriter.write(error);
         errorWriter.write("\n");
         errorWriter.flush();
      }
      zip.closeEntry();
      zip.flush();
   }

   /**
    * Resolves file paths based on provided HttpRequest
    */
   private List<DatastoreFileLocation> resolveFilePaths(HttpServletRequest request) {
      // The resolver returns null when it cannot handle the request; createRequestData treats null
      // the same as an empty list.
      if (_datastoreFileDownloadUrlResolver.canResolveUrl(request)) {
         return _datastoreFileDownloadUrlResolver.resolveFileLocations(request);
      }

      //the url resolver could not resolve parameters from the request.
      return null;
   }

   /**
    * The finally block closes the entry even when copying fails, so the zip can accept the next
    * entry in doRequest.
    */
   private static void addFileToZip(String fileName, InputStream remoteFileToInclude, ZipOutputStream zip) throws IOException {
      zip.putNextEntry(new ZipEntry(fileName));
      try {
         proxyStream(remoteFileToInclude, zip);
      } finally{
         zip.closeEntry();
      }
   }

   private static void proxyStream(InputStream in, OutputStream out)
   throws IOException {
      byte[] buf = new byte[ONE_MB];
      try {
         // Reads until read returns -1. Each chunk is flushed so the client gets data while the
         // remote file is still arriving.
         for (int i; (i = in.read(buf)) > -1;) {
            out.write(buf, 0, i);
            out.flush();
         }
      } finally{
         // Pushes any bytes already written even when a read fails part way.
         out.flush();
      }
   }

   private static HttpURLConnection createConnection(URL url, SSLSocketFactory sslSocketFactory, String vcGuid) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // Only HTTPS connections get the keystore-based socket factory; plain HTTP URLs use no
      // custom SSL setup.
      if (connection instanceof HttpsURLConnection) {
         ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
      }
      connection.setRequestMethod(HttpMethod.GET.name());
      connection.setDoInput(true);
      //set a session cookie based on vcServerGuid of VC, which provides access to the datastore file.
      FileRequestHandlerUtil.setVcSessionCookie(connection, vcGuid);

      return connection;
   }

   /**
    * Creates a request data object based on passed request and response objects
    */
   private RequestData createRequestData(HttpServletRequest request, HttpServletResponse response) throws IOException {
      List<DatastoreFileLocation> fileLocations = resolveFilePaths(request);
      if (fileLocations == null || fileLocations.isEmpty()) {
         _logger.error("Failed to parse datastore file locations");
         FileRequestHandlerUtil.returnError(response, "Failed to parse file locations.");
         return null;
      }

      // A missing or empty vcServerGuid is rejected, since createConnection needs it to build the
      // session cookie.
      String vcGuid = request.getParameter("vcServerGuid");
      if (StringUtils.isEmpty(vcGuid)) {
         _logger.error("Missing vcGuid");
         FileRequestHandlerUtil.returnError(response, "Invalid request. Missing vcGuid parameter.");
         return null;
      }

      // Both parameters are optional: an empty result name becomes files.zip in RequestData, and a
      // null base path means flat entry names.
      String zipFileName = request.getParameter(RESULT_FILE_NAME_PARAM);
      String baseDatastorePath = request.getParameter(BASE_DATASTORE_PATH_PARAM);

      return new RequestData(vcGuid, fileLocations, zipFileName, baseDatastorePath);
   }

   /**
    * Wraps an URL in a SideCar URL
    */
   private URL getSidecarWrappedUrl(URL fileUrl) throws URISyntaxException, MalformedURLException {
      URI fileUri = fileUrl.toURI();
      URI sidecarUri = _sidecarUrlService.createSidecarUrl(fileUri, SidecarUrlService.CertificateAuthority.VECS);
      return sidecarUri.toURL();
   }
   
   private void sendErrorResponse(final HttpServletResponse response, final Exception e, final String errorMessage)
         throws IOException {
      // Sends the same text to the client and to the log.
      sendErrorResponse(response, e, errorMessage, errorMessage);
   }
   
   private void sendErrorResponse(final HttpServletResponse response, final Exception e, final String errorMessage,
         final String logMessage) throws IOException {
      _logger.error(logMessage, e);
      
      // A committed response can no longer change its status, so the failure is only logged.
      // Otherwise reset clears headers set earlier, such as Content-Disposition, before the 500 is
      // sent.
      if (!response.isCommitted()) {
         response.reset();
         response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, errorMessage);
      }
   }
   
   /**
    * Sets headers on the server response
    */
   private static void setResponseHeaders(HttpServletResponse response, String fileName) throws UnsupportedEncodingException {
      // URLEncoder turns spaces into '+', which the filename* form would not decode back. For
      // example "my file.zip" becomes "my+file.zip" and then "my%20file.zip".
      fileName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
      response.setContentType(MediaType.APPLICATION_OCTET_STREAM_VALUE);
      // The RFC 5987 filename* form lets browsers decode non-ASCII names as UTF-8.
      String contentDispositionHeader = String.format("attachment; filename*=UTF-8''%s", fileName);
      response.addHeader(HttpHeaders.CONTENT_DISPOSITION, contentDispositionHeader);
   }

   /**
    * Data used to initialize a file download request to datastore
    */
   private static class RequestData {

      private String _vcGuid;
      private List<DatastoreFileLocation> _dsFileLocations;
      private String _zipFileName;
      private String _baseDatastorePath;

      RequestData(String vcGuid, List<DatastoreFileLocation> dsFileLocations, String zipFileName, String baseDatastorePath) {
         _vcGuid = vcGuid;
         _dsFileLocations = dsFileLocations;
         // A null or empty name, for example, becomes "files.zip".
         _zipFileName = StringUtils.isNotEmpty(zipFileName) ? zipFileName : DEFAULT_RESULT_FILE_NAME;
         _baseDatastorePath = baseDatastorePath;
      }

      public String getVcGuid() {
         return _vcGuid;
      }

      public List<DatastoreFileLocation> getDsFileLocations() {
         return _dsFileLocations;
      }

      public String getZipFileName() {
         return _zipFileName;
      }

      public String getBaseDatastorePath() {
         return _baseDatastorePath;
      }
   }
}

package com.vmware.vise.vim.http.transport.util;

import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.http.conn.ssl.SSLContexts;
import org.springframework.web.util.HtmlUtils;

/**
 * Utility methods for the FileUpload and FileDownload servlets.
 */
public class FileRequestHandlerUtil {

   /***
    * Request parameter holding the Virtual Center service guid
    */
   public static final String VC_SERVICE_GUID_PARAM = "vcServerGuid";
   private static final String SESSION_COOKIE_NAME = "vmware_soap_session";

   public static void returnError(HttpServletResponse resp, String message)
         throws IOException {
      returnResponse(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
   }

   public static void returnResponse(HttpServletResponse resp, int responseStatus, String message)
         throws IOException {
      resp.setStatus(responseStatus);
      resp.setContentType("text/plain");
      // Message is HTML-escaped before being written, even though the content type is plain text.
      message = HtmlUtils.htmlEscape(message);

      // Closing the writer commits the response, so nothing more can be written afterwards.
      try (PrintWriter pw = resp.getWriter()) {
         pw.print(message);
      }
   }

   /***
    * Configures SSL for the connection
    *
    * @param keystoreService the key store service to be used
    * @return ssl socket factory trusting the key store's material
    *
    * @throws GeneralSecurityException
    */
   public static SSLSocketFactory getSSLSocketFactory(KeystoreService keystoreService)
         throws GeneralSecurityException {
      // Only the trust material from the key store is loaded; no client key is presented.
      SSLContext sslcontext = SSLContexts.custom()
            .loadTrustMaterial(keystoreService.getKeyStore())
            .build();

      return sslcontext.getSocketFactory();
   }

   /**
    * Set the session cookie property on the HttpUrlConnection.
    * @param connection HttpUrlConnection whose request properties we populate
    * @param vcServiceGuid guid specifying which virtual center session
    *                      the cookie is taken from
    */
   public static void setVcSessionCookie(HttpURLConnection connection
         , String vcServiceGuid) {
      // Forwards the existing vCenter session so the backend URL is accessed as the same user
      // session.
      String sessionCookie = VimSessionUtil.getService(vcServiceGuid).getConnectionInfo().getSessionCookie();
      connection.setRequestProperty("Cookie", SESSION_COOKIE_NAME + "=" + sessionCookie);
   }

   /***
    * Checks if the proposed name is already taken
    * and generate a unique name if required
    *
    * @param fileName
    * @param existingFileNames
    * @return unique file name to be used for the upload
    */
   public static String generateUniqueFileName(String fileName, Set<String> existingFileNames) {
      if (!existingFileNames.contains(fileName)) {
         return fileName;
      }

      // Uses the last dot, so "a.tar.gz" becomes "a.tar (1).gz"; a leading-dot name like ".cfg"
      // becomes " (1).cfg" trimmed to "(1).cfg".
      int fileExtIndex = fileName.lastIndexOf(".");

      String fileExt = ""; // if no file extension is found
      String fileNameWithoutExtension = fileName;

      if(fileExtIndex >= 0){
         fileExt = fileName.substring(fileExtIndex);
         fileNameWithoutExtension = fileName.substring(0, fileExtIndex);
      }

      int i = 1;
      // Generate a unique name to be appended to the file name
      String uniqueFileName =
            String.format("%s (%s)%s", fileNameWithoutExtension, i, fileExt).trim();
      // Counts up from 1 until a free name is found, e.g. "a.txt" with "a (1).txt" taken gives "a
      // (2).txt".
      while (existingFileNames.contains(uniqueFileName)) {
         i++;
         uniqueFileName =
               String.format("%s (%s)%s", fileNameWithoutExtension, i, fileExt).trim();
      }

      return uniqueFileName;
   }

}

package com.vmware.vim.lookup;

import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vise.vim.VimServicesUtil;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.lookup.impl.LookupServiceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Properties;
import java.util.Scanner;

import org.apache.commons.lang3.StringUtils;

/**
 * Configuration tool to validate the Lookup Service URL.
 */
public class LookupServiceConfigurationTool {
   private static final int SUCCESS_EXIT_CODE            = 0;
   private static final int ERROR_EXIT_CODE              = 1;

   private static final String LS_URL_KEY                = "ls.url";
   private static final String LS_THUMBPRINT_KEY         = "ls.thumbprint";
   private static final String SAVE_THUMBPRINT           = "save";

   private static boolean _vmodlContextInitialized;

   static {
      // Runs when the class loads, so the lookup bindings are registered before main creates any
      // Lookup Service client.
      initializeVmodlContextOnce();
   }

   /**
    * Creates a LookupService instance for the URL argument and saves the client configuration.
    * @param args arg[0] must contain the path to the configuration file.
    *             arg[1] must contain the Lookup Service URL.
    *             arg[2] optional, contains the thumbprint for the Lookup Service server certificate.
    */
   public static void main(String[] args) throws Exception {
      int retCode = ERROR_EXIT_CODE;

      // Both the file path and the URL are required; the thumbprint is optional.
      if(args.length < 2) {
         System.err.println(VimServicesUtil.getLocalizedString("LookupServiceConfigurationTool.noArgument"));
         printUsage();
         System.exit(retCode);
         return;
      }

      final String fileName = args[0];
      final String url = args[1];
      // A missing thumbprint is passed as null, so the first attempt verifies the certificate
      // without a pinned thumbprint.
      final String thumbprint = (args.length > 2) ? args[2] : null;
      
      retCode = processRequest(fileName, url, thumbprint);
      System.exit(retCode);
   }

   /*
    * Creates a Lookup Service instance and verifies it using the thumbprint if available. If
    * there was an SSL error, the user is asked to accept the server thumbprint. If the user
    * accepts the thumbprint, process is repeated.
    */
   private static int processRequest(String fileName, String url, String thumbprint) throws Exception {
      try {
         // One pool serves the whole run: at most 500 connections, a 20 s connect timeout and a
         // 120 s overall timeout.
         final SharedHttpConfigPool httpConfigPool = 
            new SharedHttpConfigPool.Builder()
               .maxConnections(500)
               .connectionTimeoutInMillis(20 * 1000)
               .timeoutInMillis(120 * 1000)
               .build();
         // A malformed URL throws URISyntaxException; it has no CertificateValidationException
         // cause, so it is rethrown.
         URI uri = new URI(url);

         LookupServiceImpl.createLookupService(uri, thumbprint, httpConfigPool);
         // The config is written only after the service was created, so a failed connection leaves
         // the file untouched.
         saveClientConfig(fileName, uri, thumbprint);
      } catch (Exception ex) {
         // Only a certificate failure wrapped as the cause is retried; every other failure,
         // including a bare CertificateValidationException, is rethrown.
         if (ex.getCause() instanceof CertificateValidationException) {
            CertificateValidationException cve = (CertificateValidationException)ex.getCause();
            // A rejected certificate still returns the success exit code, so callers cannot tell a
            // rejection from a completed configuration.
            if (!handleSslError(url, thumbprint, cve.getThumbprint())) {
               return SUCCESS_EXIT_CODE;
            }
            
            // Retry
            return processRequest(fileName, url, cve.getThumbprint());
         }
         
         // Rethrow
         throw ex;
      }

      System.out.println(VimServicesUtil.getLocalizedString(
         "LookupServiceConfigurationTool.configure.success"));
      return SUCCESS_EXIT_CODE;
   }
   
   /**
    * Accepts the server thumbprint right away if the passed in thumbprint is "save", otherwise
    * displays an SSL error and asks the user whether to accept the server thumbprint.
    */
   private static boolean handleSslError(String url, String origThumbprint, String thumbprint) {
      // The literal "save" accepts the presented certificate without prompting, for
      // non-interactive use. The match ignores case.
      if (SAVE_THUMBPRINT.equalsIgnoreCase(origThumbprint)) {
         return true;
      }
      
      String errorMessage =
         String.format(VimServicesUtil.getLocalizedString("LookupServiceConfigurationTool.sslError"), 
            url, thumbprint);
      System.out.println(errorMessage);
      
      // Closing this Scanner also closes System.in, so a second prompt in the same run cannot read
      // input. nextLine throws when the input is empty.
      final Scanner scanner = new Scanner(System.in);
      try {
         final String input = scanner.nextLine().toLowerCase();
         // Only "a" or "A" accepts; any other line rejects.
         if (input.equals("a")) {
            return true;
         }
      } finally { 
         scanner.close();
      }
      System.out.println(String.format(
         VimServicesUtil.getLocalizedString("LookupServiceConfigurationTool.certificateRejectError"), 
         url));
      
      return false;
   }
   
   private static void printUsage() {
      System.out
      .println(VimServicesUtil.getLocalizedString("LookupServiceConfigurationTool.usage"));
   }

   /*
    * Initiailzes the VMODL context
    */
   private static synchronized void initializeVmodlContextOnce() {
      if (_vmodlContextInitialized) {
         return;
      }

      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.lookup" });

      _vmodlContextInitialized = true;
   }

   /*
    * Loads properties file
    */
   private static Properties getClientConfig(String fileName) throws IOException {
      final Properties properties = new Properties();
      final File f = new File(fileName);
      // An absent file is created empty so that load below succeeds on the first run.
      if (!f.exists()) {
         f.createNewFile();
      }
      
      FileInputStream in = null;
      try {
         in = new FileInputStream(fileName);
         properties.load(in);
      } finally {
         try {
            if (in != null) {
               in.close();
            }
         } catch (Exception ex) {}
      }
      return properties;
   }

   /*
    * Writes the properties file back to disk
    */
   private static void saveClientConfig(String fileName, URI uri, String thumbprint)
      throws IOException {
      // Keys other than the URL and thumbprint are read back and kept when the file is rewritten.
      final Properties properties = getClientConfig(fileName);

      properties.setProperty(LS_URL_KEY, uri.toString());
      // This check is case-sensitive, unlike the prompt bypass. After an accepted prompt the retry
      // passes the server thumbprint, so "save" itself is never stored there. An empty or absent
      // thumbprint removes any old pinned value.
      if (!StringUtils.isEmpty(thumbprint) && !SAVE_THUMBPRINT.equals(thumbprint)) {
         properties.setProperty(LS_THUMBPRINT_KEY, thumbprint);
      } else {
         properties.remove(LS_THUMBPRINT_KEY);
      }

      FileOutputStream out = null;
      try {
         // The file is truncated before store writes; a failure during the write can leave it
         // partial.
         out = new FileOutputStream(fileName);
         // A null comment means only the timestamp header line is written.
         properties.store(out, null);
      } finally {
         try {
            if (out != null) {
               out.close();
            }
         } catch (Exception ex) {}
      }
   }
}

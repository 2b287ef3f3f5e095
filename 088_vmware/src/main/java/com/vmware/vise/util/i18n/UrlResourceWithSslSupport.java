package com.vmware.vise.util.i18n;

import com.vmware.vise.util.security.CertificateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.UrlResource;
import org.springframework.util.ResourceUtils;

/**
 * This class extends the UrlResource to provide support for secure SSL connections
 * to an URL over https.
 */

public class UrlResourceWithSslSupport extends UrlResource {

   private static final Log _logger = LogFactory.getLog(UrlResourceWithSslSupport.class);

   private final String[] _sslThumbprints;

   /**
    * @see org.springframework.core.io.UrlResource#UrlResource(URL)
    */
   public UrlResourceWithSslSupport(URL url, String[] sslThumbprints) {
      super(url);
      // The array is kept as given, not copied. Later changes by the caller affect which servers
      // are accepted.
      _sslThumbprints = sslThumbprints;
   }

   /**
    * @see org.springframework.core.io.UrlResource#UrlResource(URI)
    */
   public UrlResourceWithSslSupport(URI uri, String[] sslThumbprints) throws MalformedURLException {
      super(uri);
      _sslThumbprints = sslThumbprints;
   }

   /**
    * @see org.springframework.core.io.UrlResource#UrlResource(String)
    */
   public UrlResourceWithSslSupport(String path, String[] sslThumbprints) throws MalformedURLException {
      super(path);
      _sslThumbprints = sslThumbprints;
   }

   /**
    * Overrides the method from UrlResource to provide SSL support.
    */
   @Override
   public boolean exists() {
      try {
         URL url = this.getURL();
         if (ResourceUtils.isFileURL(url)) {
            return getFile().exists();
         } else {
            URLConnection con = url.openConnection();
            ResourceUtils.useCachesIfNecessary(con);
            HttpURLConnection httpCon =
                  (con instanceof HttpURLConnection ? (HttpURLConnection) con : null);
            if (httpCon != null) {
               // The socket factory has to be installed before getResponseCode opens the
               // connection, or the handshake uses the default trust settings.
               processForSSL(httpCon);
               httpCon.setRequestMethod("HEAD");
               int code = httpCon.getResponseCode();
               if (code == HttpURLConnection.HTTP_OK) {
                  return true;
               } else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                  return false;
               }
            }
            // Any status other than 200 or 404 falls through to the Content-Length check, as do
            // non-HTTP connections.
            if (con.getContentLength() >= 0) {
               return true;
            }
            if (httpCon != null) {
               // no HTTP OK status, and no content-length header:
               // we can't determine existence
               httpCon.disconnect();
               return false;
            } else {
               // fall back to stream existence: can we open the stream?
               getInputStream().close();
               return true;
            }
         }
      }
      catch (IOException ex) {
         return false;
      }
   }

   /**
    * Overrides the method from UrlResource to provide SSL support.
    */
   @Override
   public InputStream getInputStream() throws IOException {
      URLConnection con = super.getURL().openConnection();
      ResourceUtils.useCachesIfNecessary(con);
      // This must run before con.getInputStream(), which connects and performs the handshake.
      processForSSL(con);

      try {
         return con.getInputStream();
      } catch (IOException ex) {
         // Disconnecting on failure releases the underlying HTTP connection before the exception
         // is rethrown.
         if (con instanceof HttpURLConnection) {
            ((HttpURLConnection) con).disconnect();
         }
         throw ex;
      }
   }

   /**
    * process the connection for ssl if the call is over https
    */
   private void processForSSL(URLConnection con) {

      if(con instanceof HttpsURLConnection) {
         HttpsURLConnection httpsConnection = (HttpsURLConnection) con;

         try {
            httpsConnection.setSSLSocketFactory(getSSLSocketFactory());
            httpsConnection.setHostnameVerifier(getHostNameVerifier());
         } catch (Exception e) {
            _logger.error("Could not set the SSLSocketFactory and HostNameVerifier for the httpsConnection", e);
         }
      }
   }

   private SSLSocketFactory getSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
      // A new context is built for every connection, using this resource's thumbprints as the only
      // trust decision for the server chain.
      SSLContext sc = SSLContext.getInstance("TLS");
      sc.init(null, new TrustManager[] {new ThumbprintTrustingManager(_sslThumbprints)}, new SecureRandom());
      return sc.getSocketFactory();
   }

   /**
    * Hostname verifier used when communicating over SSL
    */
   private HostnameVerifier getHostNameVerifier() {
      return new HostnameVerifier() {

         @Override
         public boolean verify(String hostname, SSLSession session) {
            return true;
         }
      };
   }

   /**
    * Custom trust manager to verify thumbprints.
    */
   class ThumbprintTrustingManager implements X509TrustManager {

      private final String[] _thumbprints;

      /**
       * The constructor to initialize the trust manager with a set of thumbprints.
       */
      public ThumbprintTrustingManager(String[] thumbprints) {
         this._thumbprints = thumbprints;
      }

      @Override
      public void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
      }

      /* (non-Javadoc)
       *
       * If the thumbprint of any certificate in the server chain
       * is same as what was expected, and every certificate before it
       * is signed by its successor, then it is accepted to make
       * the connection
       *
       */
      @Override
      public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
         // Walks the chain from the server certificate upward. For [leaf, intermediate, root], a
         // match on the intermediate is accepted only after the leaf verifies against the
         // intermediate's public key. A match on the leaf returns before any signature check. An
         // empty chain, or one with no matching thumbprint, always ends in the exception below.
         for(int i = 0; i < certificates.length; i++) {
            if(checkThumbprint(certificates[i])) {
               return;
            }
            // The last certificate has no successor, so its own signature is never checked.
            if(i + 1 < certificates.length) {
               try {
                  certificates[i].verify(certificates[i + 1].getPublicKey());
               } catch (GeneralSecurityException e) {
                  throw new CertificateException("Server certificate chain is not correctly signed", e);
               }
            }
         }

         throw new CertificateException("Server certificate chain is not trusted and thumbprint doesn't match");
      }


      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return null;
      }

      /**
       * Verifies the thumbprint of the certificate against the expected ones.
       */
      private boolean checkThumbprint(X509Certificate certificate) {

         String actualThumbprint = "";

         try {
            actualThumbprint = CertificateUtil.getThumbprint(certificate);
         } catch(Exception e) {
            _logger.error("Failed to extract thumbprint from the certificate", e);
         }

         // Matching is exact string equality, so the expected thumbprints must use the same format
         // as CertificateUtil.getThumbprint. The array must not be null.
         for(String thumbprint : this._thumbprints) {
            if(thumbprint.equals(actualThumbprint)) {
               return true;
            }
         }

         // not valid
         return false;
      }
   }
}

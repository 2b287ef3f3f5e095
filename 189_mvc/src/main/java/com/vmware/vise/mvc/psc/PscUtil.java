/*
 * Static helpers for PSC requests: lazily created singletons for the local vmafd client and the
 * REST client, plus lookups of the domain controller, domain name and RHTTP proxy port that fall
 * back to configuration. getSignature builds a newline-joined string from the method, an MD5 of
 * the body, the media type, a GMT date and the URI. sign turns that string into a hex
 * SHA256withRSA signature, using a private key loaded from VECS or, if that fails, from a JKS file
 * named in configuration. getEncodedSAMLXML supplies the session's SAML token as Base64.
 */
package com.vmware.vise.mvc.psc;

import com.vmware.af.VmAfClient;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vsphere.client.security.util.Util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PscUtil {
   public final static String DC_PROPERTY_KEY = "psc.dc";
   public final static String DOMAIN_NAME_PROPERTY_KEY = "psc.domain.name";
   public final static String RHTTP_PROXY_PORT_PROPERTY_KEY =
         "psc.rhttp.proxy.port";
   public final static String DEFAULT_RHTTP_PORT = "443";
   private static final String SHA256_WITH_RSA = "SHA256withRSA";
   /**
    * Created on first use by getVmAfClient and then reused.
    */
   private static VmAfClient _vmAfClient = null;
   private static UserSession userSession = null;
   /**
    * Built once by getRestClient and kept with the configuration service passed on that first
    * successful call.
    */
   private static PscRestClient _restClient;

   private static final Log _logger = LogFactory.getLog(PscUtil.class);

   /**
    * Util method for obtaining PSC details
    */
   public static String getDomainController(ConfigurationService configurationService) {
      String dcProperty = null;
      try
      {
         // Only an Error from the client call falls back to the psc.dc property. A
         // RuntimeException, including the one getVmAfClient throws when it cannot build the
         // client, propagates to the caller.
         dcProperty = getVmAfClient().getDomainController();
      }
      catch (Error er)
      {
         dcProperty = configurationService.getProperty(DC_PROPERTY_KEY);
      }
      return dcProperty;
   }

   public static String getDomainName(ConfigurationService configurationService) {
      String domainNameProperty = null;
      try
      {
         // Same fallback rule as getDomainController, using psc.domain.name.
         domainNameProperty = getVmAfClient().getDomainName();
      }
      catch (Error er)
      {
         domainNameProperty = configurationService.getProperty(DOMAIN_NAME_PROPERTY_KEY);
      }
      return domainNameProperty;
   }

   public static String getRhttpProxyPort(ConfigurationService configurationService) {
      String rhttpProxyPortProperty = null;
      try
      {
         rhttpProxyPortProperty =
               Integer.valueOf(getVmAfClient().getRHTTPProxyPort()).toString();
      }
      catch (RuntimeException re)
      {
         // Any RuntimeException, including a failure to create the client, yields the default 443
         // without consulting configuration.
         rhttpProxyPortProperty = DEFAULT_RHTTP_PORT;
      }
      catch (Error er)
      {
         // An Error reads psc.rhttp.proxy.port instead, and a null or empty value still ends at
         // the default 443.
         rhttpProxyPortProperty =
               configurationService.getProperty(RHTTP_PROXY_PORT_PROPERTY_KEY);
         if (rhttpProxyPortProperty == null || rhttpProxyPortProperty.isEmpty()) {
            rhttpProxyPortProperty = DEFAULT_RHTTP_PORT;
         }
      }

      return rhttpProxyPortProperty;
   }

   public static PscRestClient getRestClient(ConfigurationService configurationService) {
      // Double-checked creation: the first read skips the lock once the client exists, and the
      // second read inside the lock stops two threads that both saw null from building two
      // clients.
      PscRestClient temp = _restClient;
      if (temp == null)
      {
         synchronized (PscUtil.class)
         {
            temp = _restClient;
            if (temp == null)
            {
               try
               {
                  if (_logger.isDebugEnabled())
                  {
                     _logger.debug("Creating PSC REST client");
                  }

                  // If the constructor throws, the field stays null and the next call tries again;
                  // later configurationService arguments are ignored once a client exists.
                  _restClient = temp = new PscRestClient(new PscVmwKeyStore(), configurationService);
               }
               catch (Exception ex)
               {
                  throw new RuntimeException(
                        "Error when creating PSC Rest Client.", ex);
               }
            }
         }
      }

      return _restClient;
   }

   public static VmAfClient getVmAfClient()
   {
      VmAfClient temp = _vmAfClient;
      if (temp == null)
      {
         synchronized (PscUtil.class)
         {
            temp = _vmAfClient;
            if (temp == null)
            {
               try {
                  // The vmafd client is always bound to the local host.
                  String host = "localhost";

                  if (_logger.isDebugEnabled()) {
                     _logger.debug("Creating vmafd client at " + host);
                  }

                  _vmAfClient = temp = new VmAfClient(host);
               } catch (Error ex) {
                  throw new RuntimeException("Error when creating VmAfClient.", ex);
               }
            }
         }
      }

      return _vmAfClient;
   }

   /**
    * Get signature for the request
    * @param method : e.g. GET/POST
    * @param mediaType : e.g. "application/json"
    * @param uri : request URI
    * @param date : request date
    * @param jsonEntity : request body, may be null or empty
    * @param configurationService : source of the JKS fallback settings
    * @return hex encoded signature
    */

   public static String getSignature(String method, String mediaType, URI uri, Date date, String jsonEntity, ConfigurationService configurationService) throws Exception
   {
      // A null or empty body leaves the second line of the signed text empty instead of holding a
      // digest.
      String md5String = "";
      if ((jsonEntity != null) && !jsonEntity.isEmpty()) {
         md5String = computeMD5(jsonEntity);
      }
      _logger.debug("Computed md5 string : " + md5String);
      StringBuilder sbToBeSigned = new StringBuilder();
      // Example for a POST with body B: POST, newline, the 32-character hex MD5 of B, newline,
      // application/json, newline, the formatted date, newline, then the URI with no trailing
      // newline. Changing the order or the separators changes the signature.
      sbToBeSigned.append(method).append("\n");
      sbToBeSigned.append(md5String).append("\n");
      sbToBeSigned.append(mediaType).append("\n");
      sbToBeSigned.append(getHttpFormattedDate(date)).append("\n");
      // Appended through toString, exactly as the caller built it, including any port and query.
      sbToBeSigned.append(uri);
      String stringToBeSigned = sbToBeSigned.toString();
      return sign(stringToBeSigned, configurationService);
   }

   public static String getEncodedSAMLXML() throws Exception {
      UserSession session = Util.getUserSession();
      userSession = session;

      // The XML is read from the current user session, encoded as UTF-8 and then Base64, which
      // gives an ASCII string.
      String samlXML = session.samlTokenXml.toString();
      byte[] byteArray = samlXML.getBytes("UTF-8");

      return new String(Base64.encodeBase64(byteArray));
   }

   public static String getHttpFormattedDate(Date date)
   {
      // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
      // Locale.US keeps the day and month names in English, and the GMT zone makes z print GMT.
      final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      return dateFormat.format(date);
   }

   public static String computeMD5(String entity) {
      MessageDigest md5 = null;
      try {
         md5 = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalArgumentException("An error occurred while getting the message digest", e);
      }
      // The text is hashed as UTF-8, and the 16-byte digest becomes 32 lowercase hex characters.
      return Hex.encodeHexString(md5.digest(entity.getBytes(StandardCharsets.UTF_8)));
   }

   private static PrivateKey getNgcPrivateKeyFromVecs() throws Exception {
      KeyStore ks = null;
      PrivateKey ngcSolutionUser = null;
      KeyStore.LoadStoreParameter vecsParam = null;
      try {
         ks = KeyStore.getInstance("VKS2");
         // The parameter class is loaded by reflection; if it or the VKS2 provider is missing, the
         // lookup throws and ends in the IOException below.
         Class<?> clazz = Class.forName("com.vmware.provider.VecsLoadStoreParameter");
         vecsParam = (KeyStore.LoadStoreParameter) clazz.getConstructor(String.class).newInstance(
               "vsphere-webclient");
         ks.load(vecsParam);
         // Log if debug is enabled
         if (_logger.isDebugEnabled()) {
            _logger.debug("Keystore loaded successfully");
         }
         // Reads the key under the alias vsphere-webclient with no password.
         ngcSolutionUser = (PrivateKey) ks.getKey(
               "vsphere-webclient", null);
      } catch (Exception ex) {
         throw new IOException("Failed to load keystore ", ex);
      }
      return ngcSolutionUser;
   }

   private static PrivateKey getNgcPrivateKeyFromJKS(ConfigurationService configurationService) throws Exception {
      KeyStore keyStore = null;
      PrivateKey ngcSolutionUser = null;
      try {
         // Reads keystore.jks.password and keystore.jks.path, and the same password opens both the
         // store and the key entry; any failure is reported as an IOException.
         char JKS_PASSWORD[] = configurationService.getProperty("keystore.jks.password").toCharArray();
         keyStore = KeyStore.getInstance("JKS");
         try (InputStream is = new FileInputStream(configurationService.getProperty("keystore.jks.path"))) {
            keyStore.load(is, JKS_PASSWORD);
         }
         // Log if debug is enabled
         if (_logger.isDebugEnabled()) {
            _logger.debug("Keystore loaded successfully");
         }
         ngcSolutionUser = (PrivateKey) keyStore.getKey(
               "vsphere-webclient", JKS_PASSWORD);
      } catch (Exception ex) {
         throw new IOException("Failed to load keystore ", ex);
      }
      return ngcSolutionUser;
   }

   public static String sign(String stringToBeSigned, ConfigurationService configurationService) throws InvalidKeyException, SignatureException, Exception {
      byte[] bytes = stringToBeSigned.getBytes(StandardCharsets.UTF_8);

      PrivateKey privateKey = null;
      try {
         // Any failure on the VECS path switches to the JKS file, and a failure there is not
         // caught, so it reaches the caller.
         privateKey = getNgcPrivateKeyFromVecs();
      } catch (Exception ex) {
         _logger.warn("Failed to load keystore from VECS, using JKS store.");
         privateKey = getNgcPrivateKeyFromJKS(configurationService);
      }

      Signature sig = null;
      try {
         // SHA-256 with RSA, so the key must be an RSA private key.
         sig = Signature.getInstance(SHA256_WITH_RSA);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalArgumentException("An error occurred while getting the signature algorithm", e);
      }
      sig.initSign(privateKey);
      sig.update(bytes);
      // Each signature byte becomes two hex characters, so a 2048-bit key yields 512 characters.
      return Hex.encodeHexString(sig.sign());
   }
}

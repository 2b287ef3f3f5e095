package com.vmware.cis.license.common.cert;

import com.vmware.cis.license.common.misc.CodecUtil;
import com.vmware.cis.license.common.misc.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Useful methods for dealing with crypto artifacts.
 */
public class CertUtil {

	public static final String CERT_TYPE_X509 = "X.509";
   public static final String KEYSTORE_TYPE_VKS = "VKS";
   private static final String HEX = "0123456789ABCDEF";

	/**
    * Decodes a given array of Base64-encoded certificates
    *
    * @param base64EncodedCerts
    *           an array of Base64-encoded certificates.
    * @return The decoded array of certificates.
    * @throws CertificateException
    *            If the certificate can not be decoded or the X509 certificate
    *            type is not supported.
    */
	public static X509Certificate[] decodeCerts(String[] base64EncodedCerts)
         throws CertificateException
   {
      // A single factory parses every entry. A bad entry throws and discards the certificates
      // already decoded.
      CertificateFactory certFactory = CertificateFactory.getInstance( CERT_TYPE_X509 );
      List<X509Certificate> certificates = new ArrayList<X509Certificate>();
      for (String base64CertStr : base64EncodedCerts) {
         byte[] certBytes = CodecUtil.decodeBase64( base64CertStr );
         X509Certificate cert = (X509Certificate) certFactory
               .generateCertificate( new ByteArrayInputStream( certBytes ) );
         certificates.add( cert );
      }
      // The result keeps the input order; an empty input array gives an empty result, not null.
      return certificates.toArray( new X509Certificate[certificates.size()] );
	}

	/**
	 * Creates a truststore of the default type containing the specified
	 * certificate under the specified alias.
	 *
	 * @param cert
	 *           X509Certificate
	 * @param alias
	 *           the alias of the certificate entry
	 * @return the truststore, or null if it could not be created
	 */
	public static KeyStore createKeyStore( X509Certificate cert, String alias )
	{
	   KeyStore trustStore = null;

      try {
         trustStore = KeyStore.getInstance( KeyStore.getDefaultType() );
         // Loading from null creates an empty in-memory store of the default type.
         trustStore.load( null );

         //Set up the trust store
         trustStore.setEntry( alias, new KeyStore.TrustedCertificateEntry(cert),
               null );
      } catch (Exception e) {
         // Every failure is logged and swallowed, so callers must handle a null result, or a store
         // left half-built if setEntry failed.
         LogUtil.logUnexpectedError(
               "Failed to create trustStore from SSL certificates. " +
                     "About to create HttpConfiguration with NO trustStore and/or thumbprint verifier",
               e);
      }

      return trustStore;
	}
	/**
    * Removes the header, trailer and sign characters ('\n') from the the given string
    *
    * @param base64EncodedCert Base64encoded certs string
    * @return string without the header, trailer and sign characters ('\n')
    */
	public static String stripBase64EncodedCert(String base64EncodedCert) {
      // replaceAll takes a regular expression; these patterns contain no special characters, so
      // they match literally. Carriage returns are not removed.
      base64EncodedCert = base64EncodedCert.replaceAll("\n", "");
      base64EncodedCert = base64EncodedCert.replaceAll(
            "-----BEGIN CERTIFICATE-----", "");
      base64EncodedCert = base64EncodedCert.replaceAll(
            "-----END CERTIFICATE-----", "");
      return base64EncodedCert;
	}

	/**
	 * Loads keystore of the specified type using the specified load parameter.
	 *
	 * @param type
	 *           the store type
	 * @param loadStoreParameter
	 *           the parameter specifying how to load the store
	 * @return KeyStore
	 * @throws CertificateLoadException
	 */
	public static KeyStore loadKeyStore( String type, KeyStore.LoadStoreParameter loadStoreParameter )
			throws CertificateLoadException
	{

		try {
			KeyStore keyStore = KeyStore.getInstance( type );
			keyStore.load( loadStoreParameter );
			return keyStore;
		} catch (Exception e) {
			// Any failure, including an unknown type, is wrapped so callers handle a single
			// exception type.
			throw new CertificateLoadException( e );
		}
	}

	/**
	 * Loads keystore of the specified type from specified location and protected
	 * with specified password.
	 *
	 * @param location
	 *           the URL where the store is located or null for in-memory key-store
	 * @param password
	 *           the store password
	 * @param type
	 *           the store type (typically matches file extension i.e. .JKS)
	 * @return KeyStore
	 * @throws CertificateLoadException
	 */
	public static KeyStore loadKeyStore( URL location, String password, String type )
			throws CertificateLoadException
	{
		InputStream keystoreStream = null;
		try {
			// A null location skips opening a stream, and the load then yields an empty in-memory
			// store.
			keystoreStream = location != null ? location.openStream() : null;
			char[] keystorePassword = password != null ? password.toCharArray() : null;
			return loadKeyStore( keystoreStream, keystorePassword, type );
		} catch (Exception e) {
			throw new CertificateLoadException( e );
		} finally {
			// The stream is closed whether or not loading succeeded; a failure to close is ignored
			// so it cannot hide the load result.
			if (keystoreStream != null) {
				try {
					keystoreStream.close();
				} catch (IOException ignore) {
				}
			}
		}
	}

	/**
	 * Loads keystore from specified stream of the specified type and protected
	 * with specified password.
	 *
	 * @param in
	 *           the input stream containing the store or null for in-memory
	 *           key-store
	 * @param password
	 *           the store password
	 * @param type
	 *           the store type (typically matches file extension i.e. .JKS)
	 * @return KeyStore
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 */
	private static KeyStore loadKeyStore( InputStream in, char[] password, String type )
			throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
	{
		KeyStore keyStore = KeyStore.getInstance( type );
		keyStore.load( in, password );
		return keyStore;
	}
}

package com.vmware.evo.sddc.common.certificateutil;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CRLConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.openssl.PEMParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Some common utility methods for getting certificates.
 */
@Slf4j
public class CertificateUtil {
    private static final Logger logger = LoggerFactory.getLogger(CertificateUtil.class);
	private static final String CERT_BEGIN = "-----BEGIN CERTIFICATE-----\n";
	private static final String CERT_END = "\n-----END CERTIFICATE-----";

	public static final int TCP_PORT = 443;
	public static final String SSL_PROTOCOL = "SSL";
	public static final String TLS_PROTOCOL = "TLS";

	/**
	 * Both checks return without throwing, so any context built with this manager accepts every
	 * server and client chain.
	 */
	private static final X509TrustManager TRUST_MANAGER = new X509TrustManager() {@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}@Override
		public void checkClientTrusted(final X509Certificate[] certs, final String authType) {
			//intentionally blank
		}
		@Override
		public void checkServerTrusted(final X509Certificate[] certs, final String authType) {
			//intentionally blank
		}
	};

	/**
	 * Finds leaf certificates in the PKI chain.
	 *
	 * @param certChain - chain of certificates
	 * @return collection of leaf certificates
	 */
	public static Collection<X509Certificate> getLeafCertsFromCertChain(
			final Collection<X509Certificate> certChain) {
		if (certChain == null) {
			log.debug("Try fo find a leaf of NULL certificate chain");
			return new ArrayList<>();
		}

		// cover case when there is only one self-signed certificate in the chain
		if (certChain.size() == 1 && certChain.stream().allMatch(cert -> isSignedBy(cert, cert))) {
			log.debug("There is only one self-signed certificate in specified chain");
			return certChain;
		}

		final List<X509Certificate> leaves = new ArrayList<>();

		for (final X509Certificate x509Certificate : certChain) {
			// A certificate counts as a leaf when no certificate in the chain verifies with its
			// public key, meaning it signed nothing. A self-signed root signs itself, so it is
			// never a leaf. This costs n*n signature checks, and duplicate leaves are each added.
			if (certChain.stream().noneMatch(cert -> isSignedBy(cert, x509Certificate))) {
				leaves.add(x509Certificate);
			}
		}

		log.debug("Found {} leafs in specified chain", leaves.size());
		return leaves;
	}

	/**
	 * PEM-encodes the provided certificate.
	 *
	 * @param cert - certificate to be encoded
	 * @return string representation of certificate in the PEM format
	 */
	public static String pemEncode(final Certificate cert, final boolean isChunked, final boolean isTrimmed) {
		// isChunked selects 76-character lines; otherwise the body is one line.
		final String base64Cert;

		try {
			base64Cert = new String(Base64.encodeBase64(cert.getEncoded(), isChunked));
		} catch (final CertificateEncodingException e) {
			throw new RuntimeException(e);
		}

		if (isTrimmed) {
			// Chunked Base64 ends with a line separator. Trimming drops it so the body does not
			// leave a blank line before CERT_END, which already starts with a newline.
			return CERT_BEGIN + base64Cert.trim() + CERT_END;
		}
		else {
			return CERT_BEGIN + base64Cert + CERT_END;
		}

	}

	/**
	 * Checks if the given certificate is signed by the given CA's certificate.
	 *
	 * @param cert - certificate to be checked
	 * @param ca   - certificate to be used to check
	 * @return true - if specified certificate is signed by specified CA otherwise false
	 */
	public static boolean isSignedBy(final X509Certificate cert, final X509Certificate ca) {
		try {
			cert.verify(ca.getPublicKey());
			return true;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Converts certificate string to X509 certificate.
	 *
	 * @param certificateString - certificate string to convert
	 * @return X509 certificate, or null if the string is null or blank
	 * @throws CertificateException - in case of failing conversion.
	 */
	public static X509Certificate convertToX509Cert(final String certificateString) throws CertificateException {
		X509Certificate certificate = null;
		try {
			// A null or blank string yields null, not an exception. Callers must handle a null
			// certificate.
			if (certificateString == null || certificateString.trim().isEmpty()) {
				return certificate;
			}
			final Collection<X509Certificate> certificatesFromPem = CertificateUtil.getCertificatesFromPem(certificateString);
			// Exactly one certificate is accepted; PEM holding a chain is rejected.
			if (certificatesFromPem.size() > 1) {
				throw new CertificateException(
						"Can't get single X509 certificate from PEM. More then one certificate in PEM.");
			}

			if (certificatesFromPem.isEmpty()) {
				throw new CertificateException(
						String.format("Can't get X509 certificate from PEM. No certificate found in input string: %s",
								certificateString));
			}

			return new ArrayList<>(certificatesFromPem).get(0);
		} catch (CertificateException | IOException e) {
			// Every failure, including the two thrown above, is rethrown wrapped, so the specific
			// message is found in the cause.
			throw new CertificateException(e);
		}
	}

	/**
	 * Gets thumbprint from certificate.
	 *
	 * @param cert - certificate to compute the thumbprint of.
	 * @return thumbprint from certificate.
	 * @throws CertificateEncodingException - in case of failing conversion.
	 */
	public static String getThumbprint(final X509Certificate cert) throws CertificateEncodingException {
		return getThumbprint(cert, FINGERPRINT_ALGORITHM_TYPE.SHA1);
	}

	public enum FINGERPRINT_ALGORITHM_TYPE {
		SHA1, SHA256
	}

	/**
	 * Gets thumbprint from certificate
	 *
	 * @param cert - certificate to compute the thumbprint of
	 * @param type - type of the fingerprint algorithm such as SHA1 or SHA256
	 * @return thumbprint from certificate
	 * @throws CertificateEncodingException -in case of failing conversion
	 */
	public static String getThumbprint(final X509Certificate cert, final FINGERPRINT_ALGORITHM_TYPE type) throws CertificateEncodingException {
		final String digest;
		switch (type) {
			case SHA256:
				// Hex is upper-cased before formatting. SHA-256 yields 95 characters, 64 digits
				// plus 31 colons.
				digest = DigestUtils.sha256Hex(cert.getEncoded()).toUpperCase();
				break;
			case SHA1:
			default:
				// Any type other than SHA256 falls back to SHA-1.
				digest = DigestUtils.sha1Hex(cert.getEncoded()).toUpperCase();
		}
		return formatDigest(digest);
	}

	/**
	 * Validate a certificate on a given host
	 * @param hostname
	 * @return true if the hostname matches the certificate
	 */
	public static Boolean isValidCertificate(final String hostname) {
		final DefaultHostnameVerifier verifier = new DefaultHostnameVerifier();
		final SSLContext ctx;
		try {
			ctx = SSLContext.getDefault();
		} catch (final NoSuchAlgorithmException e) {
			logger.error("Unable to initialize SSL context", e);
			return false;
		}

		// Uses the default context, so the chain is checked against the default trust store during
		// the handshake. The port is always 443.
		final SSLSession sslSession = getSSLSession(hostname, TCP_PORT, TLS_PROTOCOL, ctx);
		if(sslSession == null) {
			return false;
		}

		try {
			logger.debug("SSL connection is being made to the host: {}", hostname);
			// A hostname mismatch returns false, as does any error raised while checking.
			if (!verifier.verify(hostname, sslSession)) {
				logger.debug("SSL validation failed for the host {}", hostname);
				return false;
			}
		} catch (Exception e) {
			logger.error("SSL validation failed since connection and fetching certificate for the host {} failed {} ", hostname, e);
			return false;
		}

		logger.debug("SSL validation was successful for the host {}", hostname);
		return true;
	}

	/**
	 * Creates SSL session required for fetching certificate from
	 * and for host name verification.
	 *
	 * @param hostname
	 * @param port     TCP port
	 * @return SSL session
	 */
	private static SSLSession getSSLSession(final String hostname, final int port, final String protocol, final SSLContext sslContext) {

		try (final SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(hostname, port)) {
			// Only the SSL path starts the handshake explicitly. On the TLS path the handshake is
			// left to getSession(), which runs it if it has not yet happened.
			if(protocol.equals(SSL_PROTOCOL)) {
				socket.startHandshake();
			}
			logger.debug("SSL session is created successfully for '{}:{}'", hostname, port);
			return socket.getSession();
		} catch (final IOException e) {
			logger.error("Unable to open SSL socket to {}:{}", hostname, port, e);
		} catch (final Exception e) {
			final String error =
					"Error occurred while creating SSL session for '" + hostname + ":" + port + '\'' +
							'.';
			logger.error(error, e);
		}

		// Null means no session. Callers treat it as failure rather than throwing.
		return null;
	}
	
	/**
	 * Creates SSL context for the given protocol using a trust manager
	 * that reads self signed certificates without any verification
	 *
	 * @param protocol Java's protocol for SSL connection 
	 * @return SSLContext
	 */
	private static SSLContext getSSLContext(final String protocol) {
		try {
			final SSLContext sslContext = SSLContext.getInstance(protocol);
			sslContext.init(null, new TrustManager[]{TRUST_MANAGER}, null);
			return sslContext;
		} catch (final NoSuchAlgorithmException | KeyManagementException e) {
			logger.error("Unable to initialize SSL context", e);
		} 
		catch (final Exception ex) {
			logger.error("Exception while initializing SSL context ", ex);
		}

		// Null on any failure. Callers return empty instead of throwing.
		return null;
	}

	/**
	 * Connects to specified server and obtains SSL certificates from response.
	 *
	 * @param server - address of a server.
	 * @return array of certificates or null if exception occurs.
	 */
	public static Certificate[] getCertificatesFromServer(final String server) {
		try {

			final SSLContext ctx = SSLContext.getInstance(TLS_PROTOCOL);
			ctx.init(null,
					 new TrustManager[]{new X509TrustManager() {@Override
						 public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType) {
							 //blank intentionally
						 }@Override
						 public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType) {
							 //blank intentionally
						 }@Override
						 public X509Certificate[] getAcceptedIssuers() {
							 return null;
						 }
					 }},
					 new SecureRandom());

			final URL url = new URL("https://" + server + "/");
			final HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
			conn.setSSLSocketFactory(ctx.getSocketFactory());
			// Accepts any hostname, so certificates can be read from hosts whose certificate does
			// not match the name. The server string may carry a ":port" suffix because it is
			// placed directly into the URL.
			conn.setHostnameVerifier((hostname, session) -> true);
			conn.connect();
			return conn.getServerCertificates();
		} catch (IOException | KeyManagementException | NoSuchAlgorithmException e) {
			logger.error("Exception fetching certificates for host", e);
		}
		// Null when the connection or context setup fails.
		return null;
	}

	/**
	 * Extracts the common name from the certificate from given server
	 *
	 * @param server the server name or IP
	 * @return the common name in certificate
	 */
	public static String getCertificateCommonNameFromServer(final String server) {
		String commonName = "";
		final Certificate[] certificates = CertificateUtil.getCertificatesFromServer(server);
		if (certificates == null || certificates.length == 0) {
			logger.error("No certificate found.");
		} else {
			// The first certificate is the server's own; any issuers follow it.
			commonName = getCommonNameFromCertificate((X509Certificate) certificates[0]);
		}
		return commonName;
	}

	/**
	 * Extracts the thumbprint for the given server with given thumbprint algorithm.
	 * 
	 * @param server name or IP address of the server
	 * @param type type of the fingerprint algorithm such as SHA1 or SHA256
	 * @return the thumbprint of the server
	 */
	public static String getThumbprintFromServer(final String server, final FINGERPRINT_ALGORITHM_TYPE type) {
			String fingerprint = "";
			try {
				final Certificate[] certs = CertificateUtil.getCertificatesFromServer(server);
				if (certs == null || certs.length == 0) {
					logger.error("No certificate found.");
					// Failure yields an empty string, never null.
					return fingerprint;
				}
				fingerprint = getThumbprint((X509Certificate) certs[0], type);
				logger.debug("SSL fingerprint for host {}: {}", server, fingerprint);
			} catch (final CertificateEncodingException e) {
				logger.error("Exception fetching fingerprint for host", e);
			}
			return fingerprint;
	}

	/**
	 * Extracts the thumbprint for the given server by default using SHA1
	 *
	 * @param server name or IP address of the server
	 * @return the thumbprint of the server
	 */
	public static String getThumbprintFromServer(final String server) {
				return getThumbprintFromServer(server, FINGERPRINT_ALGORITHM_TYPE.SHA1);
	}

	/**
	 * Get the SHA256 thumbprint for the address and port by using retrieveThumbprintLocal
	 *
	 * @param address
	 * @param port
	 * @return the thumbprint of the server
	 */
	public static Optional<String> getSha256Thumbprint(final String address, final int port) {
		return retrieveThumbprintLocal(address, port, CertificateUtil.FINGERPRINT_ALGORITHM_TYPE.SHA256);
	}

	public static String formatDigest(final String digest) {
		// Inserts a colon before every hex pair except the first, because the lookbehind needs two
		// characters before a match. For example, "ABCDEF" becomes "AB:CD:EF", and a SHA-1 digest
		// of 40 hex digits becomes 59 characters. Input of odd length leaves its last digit joined
		// to the pair before it.
		return digest.replaceAll("(?<=..)(..)", ":$1");
	}

	/**
	 * Retrieves the thumbprint for the given address and port using the given fingerprint algorithm type
	 *
	 * @param address The address to get the thumbprint for
	 * @param port Port of the server
	 * @param type fingerprint algorithm type such as SHA1 or SHA256
	 * @return the thumbprint
	 */
	private static Optional<String> retrieveThumbprintLocal(final String address, final int port, final FINGERPRINT_ALGORITHM_TYPE type) {
		// The SSL protocol makes getSSLSession start the handshake itself.
		final SSLContext sc = getSSLContext(SSL_PROTOCOL);
		if (sc == null) {
			return Optional.empty();
		}

		final SSLSession session = getSSLSession(address, port, SSL_PROTOCOL, sc);
		if (session == null) {
			return Optional.empty();
		}

		try {
			final Certificate[] serverCerts = session.getPeerCertificates();
			// An empty array means nothing can be hashed; only the first, the server's own
			// certificate, is used.
			if (serverCerts.length == 0) {
				logger.error("No certificates available.");
				return Optional.empty();
			}

			if (serverCerts.length > 1) {
				logger.warn("Multiple certificates found. Using first one.");
			}

			final String thumbprint;
			switch (type) {
				case SHA256:
					// Unlike getThumbprint, this value is upper-case hex with no colon separators.
					thumbprint = DigestUtils.sha256Hex(serverCerts[0].getEncoded()).toUpperCase();
					break;
				case SHA1:
				default:
					thumbprint = DigestUtils.sha1Hex(serverCerts[0].getEncoded()).toUpperCase();
			}
			logger.info("Thumbprint is {}", thumbprint);
			return Optional.of(thumbprint);
		} catch (final IOException e) {
			logger.error("Unable to open SSL socket to {}:{}", address, port, e);
		} catch (final CertificateEncodingException e) {
			logger.error("Unsupported certificate encoding", e);
		}
		return Optional.empty();
	}

	/**
	 * PEM-encodes the provided certificate.
	 *
	 * @param cert - certificate to be encoded
	 * @return string representation of certificate in the PEM format
	 */
	public static String pemEncode(final Certificate cert, final boolean isChunked) {
		final String base64Cert;

		try {
			base64Cert = new String(Base64.encodeBase64(cert.getEncoded(), isChunked));
		} catch (final CertificateEncodingException e) {
			throw new RuntimeException(e);
		}

		return CERT_BEGIN + base64Cert + CERT_END;
	}

	/**
	 * Parses certificates from a PEM string.
	 * 
	 * @param pem PEM-formatted list of certificates
	 * @return list of certificates
	 * @throws CertificateException - in case of failed parsing / conversion
	 * @throws IOException - in case of failed PEM reading
	 */
	public static List<X509Certificate> getCertificatesFromPem(final String pem) throws CertificateException, IOException {
		final JcaX509CertificateConverter certConverter = new JcaX509CertificateConverter();

		final Collection<Object> certStoreFromPem = getObjectsFromPem(pem, X509CertificateHolder.class);

		final List<X509Certificate> result = new ArrayList<>();

		for (final Object pemObject : certStoreFromPem) {
			result.add(certConverter.getCertificate((X509CertificateHolder) pemObject));
		}

		return result;
	}

	/**
	 * Parses certificates from a PEM string in one line.
	 * In one line means the entire PEM string is on one line with space in between.
	 *
	 * @param oneLinePem - a the entire PEM string on one line with space in between
	 * @return list of certificates
	 * @throws CertificateException - in case of failed parsing / conversion
	 * @throws IOException - in case of failed PEM reading
	 */
	public static List<X509Certificate> getCertificatesFromOneLinePem(final String oneLinePem) throws CertificateException, IOException {
		final String normalizedPem = oneLinePem
				.replaceAll("-----BEGIN CERTIFICATE-----\\s+", "-----BEGIN CERTIFICATE-----\n")
				.replaceAll("\\s+-----END CERTIFICATE-----\\s+", "\n-----END CERTIFICATE-----\n")
				.replaceAll("-----END CERTIFICATE-----$", "\n-----END CERTIFICATE-----")
				.trim();
		return getCertificatesFromPem(normalizedPem);
	}

	/**
	 * Gets the Common Name (CN) from the Subject Distinguish Name (DN) of the given certificate
	 *
	 * @param certificate X509Certificate
	 * @return the Common Name (CN)
	 */
	public static String getCommonNameFromCertificate(final X509Certificate certificate) {
		// Splitting on every comma means a CN value that itself holds a comma is returned only up
		// to that comma. The match is case-sensitive, only the first CN is used, and "" is
		// returned when there is none.
		return Arrays.stream(certificate.getSubjectDN().getName().split(","))
				.map(String::trim)
				.filter(s -> s.startsWith("CN="))
				.map(s -> s.replaceFirst("CN=", ""))
				.findFirst()
				.orElse("");
	}

	/**
	 * Parses CRLs from a PEM string.
	 * 
	 * @param pem PEM-formatted list of CRLs
	 * @return list of CRLs
	 * @throws CRLException - in case of failed parsing / conversion
	 * @throws IOException - in case of failed PEM reading
	 */
	public static Collection<X509CRL> getCrlFromPem(final String pem) throws CRLException, IOException {
		final JcaX509CRLConverter crlConverter = new JcaX509CRLConverter();

		final Collection<Object> certStoreFromPem = CertificateUtil.getObjectsFromPem(pem, X509CRLHolder.class);

		final ArrayList<X509CRL> result= new ArrayList<>();

		// Each kept object is a CRL holder because of the type filter, so the cast holds.
		for (final Object pemObject : certStoreFromPem) {
			result.add(crlConverter.getCRL((X509CRLHolder) pemObject));
		}

		return result;

	}

	/**
	 * Gets objects of the given holder class from a PEM string.
	 * 
	 * @param pemEncodedCertStore PEM-formatted list of objects
	 * @param jcaObjectHolderClass
	 * @return list of matching objects
	 * @throws IOException
	 */
	private static Collection<Object> getObjectsFromPem(final String pemEncodedCertStore, final Class<?> jcaObjectHolderClass) throws IOException {
		final PEMParser pemParser = new PEMParser(new StringReader(pemEncodedCertStore));
		Object pemObject = pemParser.readObject();

		final ArrayList<Object> result = new ArrayList<>();
		while (pemObject != null) {

			// Only objects whose class matches the requested holder type are kept. Keys and other
			// PEM objects are skipped. Empty input gives an empty list.
			if (pemObject.getClass().isAssignableFrom(jcaObjectHolderClass)) {
				result.add(pemObject);
			}

			pemObject = pemParser.readObject();
		}

		return result;
	}

	public static String appendCertsAndReturnPemString(final X509Certificate leaf, final X509Certificate[] roots)
			throws CertificateEncodingException {
		final String certPem = CertificateTools.convertX509CertificateToPem(leaf);
		final StringBuilder stringBuilder = new StringBuilder(certPem);

		// Output is the leaf first, then each root in array order, separated by newlines. An empty
		// array yields the leaf alone.
		for (final X509Certificate root : roots) {
			stringBuilder.append("\n");
			final String rootCert = CertificateTools.convertX509CertificateToPem(root);
			stringBuilder.append(rootCert);
		}
		return stringBuilder.toString();
	}

	/**
	 * Retrieves the alias of the trusted certificate matching provided certificate.
	 *
	 * @param aliasToCertificateMap - map of trusted certificates.
	 * @param certPem - certificate to find an alias.
	 * @return alias of the matching certificate, if any.
	 */
	public static Optional<String> getAliasForCertificate(final Map<String, String> aliasToCertificateMap, final String certPem)
			throws CertificateException {
		final X509Certificate trustedCert = convertToX509Cert(certPem);

		// Entries whose value fails to parse are skipped. The first match in the map's iteration
		// order wins.
		return aliasToCertificateMap.entrySet().stream()
				.filter(cert -> {
					try {
						return trustedCert.equals(convertToX509Cert(cert.getValue()));
					} catch (final CertificateException e) {
						logger.debug("Failed to convert X509 certificate. Reason: {}", e.getMessage());
						return false;
					}
				})
				.map(Map.Entry::getKey)
				.findFirst();
	}

}

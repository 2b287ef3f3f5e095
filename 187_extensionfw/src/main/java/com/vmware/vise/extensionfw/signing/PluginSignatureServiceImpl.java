package com.vmware.vise.extensionfw.signing;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.extensionfw.PluginSignatureService;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.VersionInterval;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.security.CertificateUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Timestamp;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillClose;
import javax.naming.InvalidNameException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginSignatureServiceImpl implements PluginSignatureService {

	private final static Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

	/**
	 * Key for the signature-version property in the "plugin-signature-metadata.properties" file.
	 */
	public static final String SIGNATURE_VERSION_PROP = "signature-version";

	/**
	 * Key for the certified-for property in the "plugin-signature-metadata.properties" file
	 * that contains information about the vSphere Client (HTML) versions that the plugin is
	 * compatible with.
	 *
     * <p>The current format of the property is a list of client versions separated by ';'.
     * <br>Each element of the list is a client version starting with a client identifier
     * followed by a colon ':' followed by a version interval.
     *
     * <p>An example value is html:[1.0,1.1]; html:[2.0, ].
	 */
	public static final String CERTIFIED_FOR_PROP = "certified-for";

   /**
    * Key of the deprecated compatible-with property in the "plugin-signature-metadata.properties" file
    * that contains information about the vSphere Client (HTML) versions that the plugin is
    * compatible with.
    *
    * <p>The current format of the property is a list of client versions separated by comma ','.
    * <br>Each element of the list is a client version starting with a client identifier
    * followed by a colon ':' followed by a version string.
    *
    * <p>An example value is html:1.0,html:1.1,html:2.0
    */
   public static final String COMPATIBLE_WITH_PROP = "compatible-with";

	private static final int FILE_IO_BUFFER_SIZE = 4096;

	/**
	 * The Common Name of the VMware code signing certificate used to sign all certified plugins.
	 */
	private static final String TRUSTED_CN = "VMware, Inc.";

	/**
	 * The name of the plugin signature metadata file.
	 */
	private static final String CLIENT_METADATA_FILE = "plugin-signature-metadata.properties";

	/**
	 * The configuration property holding the password of the "cacerts" java truststore.
	 */
	private static final String CACERTS_PASSWORD_PROP = "cacerts.truststore.password";

   /**
    * The current plugin signature version.
    */
	private static final String CURRENT_SIGNATURE_VERSION = "3.0";

	private final String _expectedSignatureVersion;
	/**
	 * Null when no trust anchors could be built; verifySignature then refuses every jar up front.
	 */
	private final PKIXParameters _certPathValidatorParams; // never modified after construction, only cloned
	private final Version _clientVersion;

	public PluginSignatureServiceImpl(final ConfigurationService configurationService) {
		// The trust anchors come from the JVM "cacerts" store, and only the current signature
		// version is accepted.
		this(getJavaTrustedCertificates(configurationService), CURRENT_SIGNATURE_VERSION);
	}

	/**
	 * Full constructor suitable for testing.
	 *
	 * @param trustedCaCerts The user-defined trusted CA certificates.
	 * @param expectedSignatureVersion The expected signature version to be checked for.
	 */
	public PluginSignatureServiceImpl(@Nullable final Collection<? extends X509Certificate> trustedCaCerts,
	                                  @Nonnull final String expectedSignatureVersion) {
		_expectedSignatureVersion = expectedSignatureVersion;
		_clientVersion = BuildProperties.getClientVersion();

		// initialize the certipath validator parameters that are invariant
		Set<TrustAnchor> trustAnchors = new HashSet<>();
		if (trustedCaCerts != null && !trustedCaCerts.isEmpty()) {
			for (X509Certificate cert : trustedCaCerts) {
				TrustAnchor trustAnchor = new TrustAnchor(cert, null);
				trustAnchors.add(trustAnchor);
			}
		}
		// an empty set of trust anchors makes the PKIXParameters creation fail; the
		// parameters then stay null and every verification is refused instead of
		// falling back on some default set of trusted certificates.
		PKIXParameters certPathValidatorParams = null;
		try {
			certPathValidatorParams = new PKIXParameters(trustAnchors);
		}
		catch (InvalidAlgorithmParameterException e) {
			_logger.error("Couldn't create the PKIX parameters with the passed trust anchors " + trustAnchors, e);
		}
		if (certPathValidatorParams != null) {
			certPathValidatorParams.setRevocationEnabled(false); // disable CRL checks
		}
		_certPathValidatorParams = certPathValidatorParams;
	}

	@Override
	public void verifySignature(@Nonnull final JarFile jarFile)
			throws PluginSignatureException, PluginSignatureGeneralException {
		// Checked before anything else so that a missing trust setup is reported as a general
		// failure rather than as a bad plugin.
		if (_certPathValidatorParams == null) {
			throw new PluginSignatureGeneralException("Detected an invalid set of trust anchors.");
		}
		try {
            Validate.notNull(jarFile);
			final ZipEntry ze = jarFile.getEntry(JarFile.MANIFEST_NAME);
			if (ze == null) {
				throw new PluginSignatureException("No " + JarFile.MANIFEST_NAME
						+ " entry found in the plugin zip file.");
			}
			final Manifest manifest;
			// Reading the manifest through the JarFile lets the JDK check it against the signature
			// file, which surfaces as a SecurityException.
			try (final InputStream is = jarFile.getInputStream(ze);
			     final BufferedInputStream bis = new BufferedInputStream(is)) {
				// here the manifest is already verified thanks to the JarVerifier with its corresponding
				// signature file and cert chain
				manifest = new Manifest(bis);
				final Map<String, Attributes> entries = manifest.getEntries();
				_logger.debug("Jar file entries: " + entries);
			}
			catch (SecurityException e) {
				throw new PluginSignatureException("The signature of the " + JarFile.MANIFEST_NAME
						+ " entry is corrupted.", e);
			}

			// check for unsigned entries and whether there are missing entries
			final Set<String> signedEntries = checkForUnsignedOrMissingEntries(jarFile, manifest);

			// perform our extra verification: each entry is signed with a certificate
			// which has a TS-generated timestamp signed with TS CA cert and both certs
			// chain up to a trusted root CA.
			for (final String signedEntry : signedEntries) {
				// Never null here, since checkForUnsignedOrMissingEntries has already thrown for
				// any signed name absent from the archive.
				final JarEntry jarEntry = jarFile.getJarEntry(signedEntry);
				verifyJarFileEntry(jarFile, jarEntry);
			}

			// do additional verification using the plugin signature metadata
			verifyClientMetadata(jarFile);
		}
		catch (PluginSignatureException e) {
			throw e;
		}
		catch (Exception e) {
			throw new PluginSignatureGeneralException("The signature verification process failed.", e);
		}

		if (_logger.isDebugEnabled()) {
			_logger.debug("The jar file " + jarFile.getName() + " was validated successfully");
		}
	}

	/**
	 * Verifies the certificate and timestamp of an entry inside a jar file.
	 */
	private void verifyJarFileEntry(@Nonnull final JarFile jarFile, @Nonnull final JarEntry jarEntry)
			throws IOException, NoSuchAlgorithmException, PluginSignatureException,
			InvalidAlgorithmParameterException {
		// force JarVerifier to verify the given entry. The Manifest verification process
		// has already taken care of the signer certificate (chain), the signed manifest
		// and the individual manifest entry digest. Reading all the bytes will check
		// whether the rest of the entries are not tampered.
		try (final InputStream is = jarFile.getInputStream(jarEntry)) {
			// getCodeSigners on the entry stays null until its stream has been read to the end, so
			// this read must come first.
			readFully(is);
		}
		catch(SecurityException e) {
			throw new PluginSignatureException("The signature of jar entry " + jarEntry.getName()
					+ " in jar file " + jarFile.getName() + " is corrupted.", e);
		}

		// here we already know that the signature of the jarEntry verified, we need
		// to verify jarEntry's certificate, check whether it is signed with a valid
		// jarsigner approved certificate with timestamp.
		final CodeSigner[] codeSigners = jarEntry.getCodeSigners();
		// Exactly one signer is required; several signers would make the CN and chain checks below
		// ambiguous.
		if (codeSigners.length != 1) {
			throw new PluginSignatureException("Expected one code signer, but found "
					+ codeSigners.length);
		}
		final CodeSigner codeSigner = codeSigners[0];
		final CertPath certPath = codeSigner.getSignerCertPath();
		if (_logger.isDebugEnabled()) {
			_logger.debug("-----------------------------------------------------------------------\n"
					+ "CERT PATH:\n"
					+ "-----------------------------------------------------------------------\n"
					+ certPath);
		}
		// verify that the plugin is signed using a vmware certificate
		verifyVmwareCommonName(certPath);

		// verify the timestamp of the certificate
		final Timestamp codeSignerTimestamp = codeSigner.getTimestamp();
		// Without a timestamp there is no signing date to validate against, so the entry is
		// rejected instead of being checked against the current time.
		if (codeSignerTimestamp == null) {
			throw new PluginSignatureException("Missing timestamp in jar entry "
					+ jarEntry.getName() + " in file " + jarFile.getName(),
					PluginSignatureException.Reason.MISSING_TIMESTAMP);
		}
		_logger.debug("Timestamp: " + codeSignerTimestamp.getTimestamp());
		final CertPath timestampCertPath = codeSignerTimestamp.getSignerCertPath();
		if (_logger.isDebugEnabled()) {
			_logger.debug("-----------------------------------------------------------------------\n"
					+ "Timestamp CERT PATH:\n"
					+ "-----------------------------------------------------------------------\n"
					+ timestampCertPath);
		}
		final Date signingDate = codeSignerTimestamp.getTimestamp();
		// validate the cert paths as of the signing date from the timestamp
		final PKIXParameters timestampAwareValidationParams =
				(PKIXParameters) _certPathValidatorParams.clone();
		// Validating as of the signing date keeps plugins valid after their signing certificate
		// expires, as long as it was valid when timestamped.
		timestampAwareValidationParams.setDate(signingDate);

		// verify the timestamp cert path
		verifyCertPath(timestampCertPath, timestampAwareValidationParams);
		_logger.debug("Timestamp verified successfully!");

		// now verify the cert path using that very timestamp
		verifyCertPath(certPath, timestampAwareValidationParams);
	}

	/**
	 * Only the first certificate of the path, the signer's own, is examined; any of its CN values
	 * equal to TRUSTED_CN passes.
	 */
	private void verifyVmwareCommonName(final CertPath certPath) throws PluginSignatureException {
		final List<? extends Certificate> certificates = certPath.getCertificates();
		if (certificates.isEmpty()) {
			throw new PluginSignatureException("The certificate path of the code signer is empty.");
		}
		final X509Certificate cert = (X509Certificate) certificates.get(0);
		if (cert == null) {
			throw new PluginSignatureException("The VMware certificate should be an X509 certificate");
		}
		List<String> commonNames;
		try {
			commonNames = CertificateUtil.getCNs(cert);
		}
		catch (InvalidNameException e) {
			throw new PluginSignatureException("An error occurred when extracting the certificate common name.", e);
		}
		for (final String cnVal : commonNames) {
			if (TRUSTED_CN.equals(cnVal)) {
				return;
			}
		}
		throw new PluginSignatureException("The certificate common names (CN) " + commonNames
				+ " do not contain the expected one.",
				PluginSignatureException.Reason.INCORRECT_CN);
	}

	/**
	 * Throws with CERT_PATH_NOT_VERIFIED on any validation failure; the result handling below only
	 * logs the anchor that was matched.
	 */
	private void verifyCertPath(final CertPath certPath, final PKIXParameters certPathValidatorParams)
			throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, PluginSignatureException {
		final CertPathValidator certPathValidator = CertPathValidator.getInstance("PKIX");

		// validate the cert path, get the trust anchor
		CertPathValidatorResult result = null;
		try {
			result = certPathValidator.validate(certPath, certPathValidatorParams);
		}
		catch (CertPathValidatorException e) {
			throw new PluginSignatureException("The certification path couldn't be verified", e,
					PluginSignatureException.Reason.CERT_PATH_NOT_VERIFIED);
		}

		if (result instanceof PKIXCertPathValidatorResult) {
			final PKIXCertPathValidatorResult pkixCertPathValidatorResult = (PKIXCertPathValidatorResult) result;
			final TrustAnchor ta = pkixCertPathValidatorResult.getTrustAnchor();
			X509Certificate tsTrustAnchorCert = ta.getTrustedCert();
			if (_logger.isDebugEnabled()) {
            _logger.debug("-----------------------------------------------------------------------\n"
                  + "TRUST ANCHOR:\n"
                  + "-----------------------------------------------------------------------\n"
                  + tsTrustAnchorCert);
			}
		} // ok result
	}

	/**
	 * Verifies the integrity of the client metadata file inside the given zip.
	 * <p>Implementation detail: the digest of plugin-signature-metadata.properties
	 * is already checked by the Java JarVerifier.
	 */
	private void verifyClientMetadata(final JarFile jarFile) throws IOException, PluginSignatureException {
		// The metadata file must itself be a signed entry, since otherwise the unsigned-entry
		// check would already have rejected the jar.
		final ZipEntry clientMetadataFile = jarFile.getEntry(CLIENT_METADATA_FILE);
		if (clientMetadataFile == null) {
			throw new PluginSignatureException("No " + CLIENT_METADATA_FILE
					+ " file found in the zip.",
					PluginSignatureException.Reason.CLIENT_METADATA_NOT_VERIFIED);
		}
		try (final InputStream clientMetadataStream = jarFile.getInputStream(clientMetadataFile)) {
			final Properties metadata = new Properties();
			metadata.load(clientMetadataStream);
			verifySignatureVersion(metadata);
			verifyClientCompatibility(metadata);
		}
	}

	/**
	 * Verifies whether the expected signature version is among the signature versions
	 * the plugin was signed with.
	 *
	 * @param metadata The properties file containing the plugin signature metadata.
	 */
	private void verifySignatureVersion(final Properties metadata) throws PluginSignatureException {
		final String signedWith = metadata.getProperty(SIGNATURE_VERSION_PROP);
		if (signedWith == null) {
			throw new PluginSignatureException("The \"" + SIGNATURE_VERSION_PROP
					+ "\" metadata may not be null",
					PluginSignatureException.Reason.CLIENT_METADATA_NOT_VERIFIED);
		}
		// The property may list several comma-separated versions, e.g. "2.0, 3.0"; a match against
		// any trimmed element passes.
		final String[] signedWithVersions = signedWith.split(",");
		for (String signatureVersion : signedWithVersions) {
			signatureVersion = signatureVersion.trim();
			if (_expectedSignatureVersion.equals(signatureVersion)) {
				return;
			}
		}
		throw new PluginSignatureException("The expected signature version " + _expectedSignatureVersion
				+ " is not among the versions the plugin was signed with: " + signedWith,
				PluginSignatureException.Reason.CLIENT_METADATA_NOT_VERIFIED);
	}

	/**
	 * Verifies whether the client version is among the versions the plugin is certified for.
	 *
	 * @param metadata The properties file containing the plugin signature metadata.
	 */
	private void verifyClientCompatibility(final Properties metadata) throws PluginSignatureException {
		// "certified-for" wins when present; the legacy "compatible-with" is read only when it is
		// absent, never merged with it.
		String certifiedFor = metadata.getProperty(CERTIFIED_FOR_PROP);
		if (certifiedFor == null) {
			if (_logger.isDebugEnabled()) {
				_logger.debug("Couldn't find \"" + CERTIFIED_FOR_PROP 
						+ "\" metadata. Falling back to the legacy \"" + COMPATIBLE_WITH_PROP + "\" property");
			}
			certifiedFor = metadata.getProperty(COMPATIBLE_WITH_PROP);
			// provide backwards compatibility by translating the compatibility version list 
			if (certifiedFor != null) {
				certifiedFor = translateCompatibleWithToCertifiedFor(certifiedFor);
			}
		}
		// Also catches a legacy value whose elements were all malformed, since the translation
		// then yields an empty string.
		if (StringUtils.isBlank(certifiedFor)) {
			throw new PluginSignatureException("The \"" + CERTIFIED_FOR_PROP
					+ "\" metadata may not be null or empty",
					PluginSignatureException.Reason.CLIENT_METADATA_NOT_VERIFIED);
		}
		final String[] compatibleClientVersions = certifiedFor.split(";");
		for (final String version : compatibleClientVersions) {
			final String trimmedVersion = version.trim();
			// start extracting the client version from the compatibility section
			final String[] versionParts = trimmedVersion.split(":");
			// Malformed elements are skipped with a warning rather than failing, so one bad
			// element does not reject an otherwise valid list.
			if (versionParts.length != 2) {
				_logger.warn("Detected an invalid client version in the \""
						+ CERTIFIED_FOR_PROP + "\" metadata: " + version);
				continue;
			}

			// check whether the compatibility section corresponds to the html client
			final boolean isHtmlClientVersion = "html".equals(versionParts[0]);
			// Elements for other clients are ignored; only "html" intervals can accept the running
			// client.
			if (!isHtmlClientVersion) {
				continue;
			}
			// test whether the compatibility section containing the version interval
			// contains the current client's version.
			final VersionInterval vi = new VersionInterval(versionParts[1]);
			if (vi.contains(_clientVersion)) {
				return; // version is ok
			}
		}
		throw new PluginSignatureException("The plugin is not compatible with the client version. "
				+ "Plugin compatible versions are " + Arrays.toString(compatibleClientVersions)
				+ " and the vSphere Client (HTML) version is " + _clientVersion,
				PluginSignatureException.Reason.CLIENT_METADATA_NOT_VERIFIED);
	}

	/**
	 * Translates a deprecated "compatible-with" property to a "certified-for".
	 */
	private String translateCompatibleWithToCertifiedFor(String compatibleWithString) {
		// Each legacy version becomes an open-ended interval, e.g. "html:1.0,html:1.1" becomes
		// "html:[1.0, ];html:[1.1, ]", so any listed version accepts all later clients.
		String[] certifiedVersions = compatibleWithString.split(",");
		StringBuilder sb = new StringBuilder();
		for (String certifiedVersion : certifiedVersions) {
			String[] certifiedVersionParts = certifiedVersion.split(":");
			if (certifiedVersionParts.length != 2) {
				_logger.warn("Detected an invalid client version in the \""
						+ COMPATIBLE_WITH_PROP + "\" metadata: " + certifiedVersion);
				continue;
			}
			sb.append(certifiedVersionParts[0]); // client name
			sb.append(":"); // name-version separator
			sb.append("[" + certifiedVersionParts[1] + ", ]"); // the version interval
			sb.append(";"); // the version separator
		}
		if (sb.length() > 0) {
			// our last append always adds a ;, we need to remove it.
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * Gets the list of certificates from the Java "cacerts" truststore.
	 *
	 * @return The list of certificates from the Java "cacerts" truststore.
	 */
	private static Collection<? extends X509Certificate> getJavaTrustedCertificates(final ConfigurationService configurationService) {
		final String javaHome = System.getProperty("java.home");
		String cacertsPassword = configurationService == null
				? null
				: configurationService.getProperty(CACERTS_PASSWORD_PROP);
		// Falls back to the default JDK truststore password when none is configured.
		if (cacertsPassword == null) {
			cacertsPassword = "changeit";
		}
		final KeyStore cacertsKeyStore;
		try {
			cacertsKeyStore = loadKeyStore(Paths.get(javaHome + "/lib/security/cacerts"),
					cacertsPassword.toCharArray());
		}
		catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
			// An empty result leads to empty trust anchors in the constructor, so the service
			// refuses all verifications instead of failing to start.
			_logger.error("Couldn't load the java cacerts store", e);
			// an empty set leaves the service without valid trust anchors,
			// so every verification is refused.
			return new HashSet<>();
		}
		return extractCertificatesFromKeystore(cacertsKeyStore);
	}

	/**
	 * Extracts the legal trusted certificates from a given keystore.
	 *
	 * @param keyStore The keystore to get certificates from. Expected to be initialized.
	 */
	@VisibleForTesting
	static Set<X509Certificate> extractCertificatesFromKeystore(final KeyStore keyStore) {
		final Set<X509Certificate> trustedCaCerts = new HashSet<>();
		assert keyStore != null;
		try {
			final Enumeration<String> aliases = keyStore.aliases();
			while (aliases.hasMoreElements()) {
				final String alias = aliases.nextElement();
				// Only trusted-certificate entries are taken; private key entries are skipped even
				// if they carry a certificate.
				if (keyStore.isCertificateEntry(alias)) { // is a trusted entry
					final Certificate cert = keyStore.getCertificate(alias);
					if (cert instanceof X509Certificate) {
						trustedCaCerts.add((X509Certificate) cert);
					}
				}
			}
		} catch (KeyStoreException e) {
			// On failure the certificates collected so far are returned.
			_logger.error("Error while getting the aliases from the java keystore", e);
		}
		return trustedCaCerts;
	}

	/**
	 * Loads a keystore from a given file and password.
	 */
	@Nonnull
	@VisibleForTesting
	static KeyStore loadKeyStore(
			@Nonnull final Path keyStorePath, @Nullable final char[] password
	) throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException {
		Validate.notNull(keyStorePath);

		// The store is read as JKS regardless of the file's actual format.
		final KeyStore ks = KeyStore.getInstance("JKS");
		try (final InputStream is = Files.newInputStream(keyStorePath, StandardOpenOption.READ);
			 final BufferedInputStream bis = new BufferedInputStream(is)) {
			ks.load(bis, password);
		}
		return ks;
	}

	/**
	 * Verifies that the jar file doesn't have unsigned entries and that it doesn't miss signed entries.
	 */
	private static Set<String> checkForUnsignedOrMissingEntries(final JarFile jar, final Manifest man)
			throws PluginSignatureException {
		/*
		 * Get all the signed entries.
		 */
		final Set<String> signedEntries = new HashSet<String>();
		final Map<String, Attributes> manEntries = man.getEntries();
		for (final Map.Entry<String, Attributes> manEntry : manEntries.entrySet()) {
			final String manEntryName = manEntry.getKey();
			final Attributes attrs = manEntry.getValue();
			for (final Object attrKey : attrs.keySet()) {
				if (attrKey instanceof Attributes.Name) {
					final String attrName = attrKey.toString();
					// check in the manifest if there is an entry for the entry with a "digest"
					// this excludes the signature files ".SF" contents
					if (attrName.endsWith("-Digest")) {
						signedEntries.add(manEntryName);
					}
				}
			}
		}
		if (_logger.isDebugEnabled()) {
			_logger.debug("Signed entries: " + signedEntries);
		}
		final Set<String> allEntries = new HashSet<String>();
		final Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements()) {
			final JarEntry entry = entries.nextElement();
			// Directories are left out so they never count as unsigned entries.
			if (!entry.isDirectory()) {
				final String entryName = entry.getName();
				allEntries.add(entryName);
			}
		}
		if (_logger.isDebugEnabled()) {
			_logger.debug("All entries: " + allEntries);
		}
		final Set<String> unsignedEntries = new HashSet<String>(allEntries);
		unsignedEntries.removeAll(signedEntries);
		if (_logger.isDebugEnabled()) {
			_logger.debug("Unsigned entries: " + unsignedEntries);
		}
		// find out whether the unsigned entries are only the ones which are allowed (they are only META-INF entries)
		for (final String unsignedEntry : unsignedEntries) {
			// Signing files under META-INF cannot carry digests of themselves, so they alone may
			// stay unsigned.
			if (!isAnEntryThatCanBeUnsigned(unsignedEntry)) {
				throw new PluginSignatureException("Found an unsigned entry: " + unsignedEntry,
						PluginSignatureException.Reason.UNSIGNED_ENTRIES);
			}
		}
		final Set<String> missingEntries = new HashSet<String>(signedEntries);
		missingEntries.removeAll(allEntries);
		// A name with a digest but no archive entry is rejected, so deleting a signed file cannot
		// pass unnoticed.
		if (!missingEntries.isEmpty()) {
			throw new PluginSignatureException("Some entries which have a signature in the manifest file"
					+ " but are missing from the archive: " + missingEntries,
					PluginSignatureException.Reason.MISSING_ENTRIES);
		}
		return signedEntries;
	}

	/**
	 * Checks whether an entry in the jar file can be unsigned.
	 * <p>Implementation detail: We allow only the entries under META-INF.
	 * Note that some entry names might start with a slash character which is allowed.
	 * <p>The signature files relate to the different signature algorithms:
	 * the ".SF" file is the signature file itself,
	 * the ".DSA", ".RSA" or ".EC" file is the PKCS#7 encoded signature
	 */
	private static boolean isAnEntryThatCanBeUnsigned(String entryName) {
		// Upper-casing makes the check case-insensitive; MANIFEST_NAME is already upper case, so
		// the equality check still matches.
		entryName = entryName.toUpperCase(Locale.ENGLISH);
		if (!entryName.startsWith("META-INF/")
				&& !entryName.startsWith("/META-INF/")) {
			return false;
		}
		// Only the manifest at the exact root path matches here; "/META-INF/MANIFEST.MF" falls
		// through and is refused.
		if (JarFile.MANIFEST_NAME.equals(entryName)) {
			return true;
		}
		// Any META-INF file with one of these suffixes passes, including ones nested in
		// subfolders.
		if (entryName.endsWith(".SF")
				|| entryName.endsWith(".DSA")
				|| entryName.endsWith(".RSA")
				|| entryName.endsWith(".EC")) {
			return true;
		}
		return false;
	}

	/**
	 * The stream is always closed here, even when reading fails, as marked by WillClose.
	 */
	private static void readFully(@Nonnull @WillClose final InputStream is) throws IOException {
		final byte[] bytes = new byte[FILE_IO_BUFFER_SIZE];
		// the content is discarded; reading it to the end makes the
		// JarVerifier check the entry against its digest.
		try {
			while (is.read(bytes, 0, FILE_IO_BUFFER_SIZE) > 0);
		} finally {
			is.close();
		}
	}

}

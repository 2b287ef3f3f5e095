/*
 * Validates a PEM certificate chain for this appliance and throws a CertValidatorException with an
 * error code on any failure. performERICertValidations parses the PEM text into X509 certificates
 * through the shared static CertificateFactory, and validateCertsInChain passes them to
 * validateCertChain. That method uses the last certificate as the PKIX trust anchor and the first
 * as the server certificate, with revocation checking controlled by a feature toggle and the
 * injected revocation flags. Only after path validation succeeds does it check three more things:
 * the CSR public key matches the certificate, the private key file on disk matches the
 * certificate's public key, and the CN and SAN DNS names resolve to a local IP address.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

import com.vmware.evo.sddc.appliance.utilities.error.ApplianceErrorCodes;
import com.vmware.evo.sddc.appliance.utilities.error.CertValidatorException;
import com.vmware.evo.sddc.appliance.utilities.model.Certificate;
import com.vmware.evo.sddc.appliance.utilities.model.CertificateValidatorParams;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.util.io.pem.PemReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@SuppressWarnings("PMD.ExceptionAsFlowControl")
public class SslCertValidator {

	private static final Logger logger = LoggerFactory.getLogger(SslCertValidator.class);
	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
	private static final String X_509_CERT_FACTORY_ALG = "X.509";
	// dNSName entry type as returned by X509Certificate.getSubjectAlternativeNames()
	private static final int SUBJECT_ALT_NAME_EXTENSION_DNS_NAME_INDEX = 2;

	@Autowired
	private DnsResolutionUtils dnsResolutionUtils;

	@Autowired
	private ApplianceManagerUtils applianceManagerUtils;

	@Autowired
	private FeatureRepository featureRepo;
	
	@Autowired
	private SleepService sleepService;

	/**
	 * These four revocation flags are passed to the SslCertRevocationOptions builder only when the
	 * revocation feature toggle is on. softFail also decides whether soft-fail exceptions are
	 * logged after a successful validation.
	 */
	@Value("${cert.revocation.checkonlyendentity:false}")
	private boolean onlyEndEntity;
	@Value("${cert.revocation.prefercrls:false}")
	private boolean preferCRLs;

	/**
	 * The initializer gives the value when the object is built outside Spring; under Spring the
	 * property, defaulting to true, overrides it.
	 */
	@Value("${cert.revocation.softfail:true}")
	private boolean softFail = true;

	@Value("${cert.revocation.nofallback:true}")
	private boolean noFallback = true;
	
	/**
	 * A server certificate whose notBefore is less than this many milliseconds in the future makes
	 * validation sleep until that time. A larger gap only logs a warning.
	 */
	@Value("${sddc.certificate.time.not.before.tollerance.millis:30000}")
	public long TIME_SYNC_TOLLERANCE_MILLIES;

	/**
	 * Supplies the 64 random bytes signed and verified in the private key check.
	 */
	private SecureRandom rnd = new SecureRandom();
	/**
	 * Built once per class load and returned by getCertFactory for every parse and CertPath. A
	 * failure here throws from the static initializer, so the class cannot be used.
	 */
	private static final CertificateFactory X509_CERT_FACTORY;
	static {
		try {
			X509_CERT_FACTORY = CertificateFactory.getInstance(X_509_CERT_FACTORY_ALG);
		} catch (CertificateException e) {
			throw new RuntimeException("Failed to initialize X.509 CertificateFactory", e);
		}
	}

	/**
	 * Registers the BouncyCastle FIPS provider once per JVM. The private key check asks for its
	 * key converter and Signature objects by this provider name, and would get
	 * NoSuchProviderException if the provider were not registered.
	 */
	public SslCertValidator() {
		if (Security.getProvider(BouncyCastleFipsProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleFipsProvider());
		}
	}

	/**
	 * Performs a set of standardized certificate validations including chain
	 * of trust parsing validation, path validation, CSR, server cert, and private
	 * key matching among other checks
	 * 
	 * @param certificate
	 * @param validationParams
	 * @throws CertValidatorException
	 */
	public void performERICertValidations(Certificate certificate, CertificateValidatorParams validationParams) throws CertValidatorException {
		if (certificate == null || validationParams == null) {
			throw new CertValidatorException(ApplianceErrorCodes.INVALID_CERT_VALIDATION_PARAMS);
		}

		// getCertChain returns a new ArrayList, which matters because validateCertChain removes
		// its last element.
		List<X509Certificate> certList = getCertChain(certificate.getCertificate());
		if (certList == null) {
			throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE);
		}
		logger.debug("Cert list parsed : {}", certList);

		validateCertsInChain(certList, validationParams);
	}

	/**
	 * Runs the standard path validation on the received cert chain, and if this
	 * passes then matching the server cert against the CSR and performing a few
	 * more checks are performed
	 * 
	 * @param certList
	 * @param validatorParams
	 * @throws CertValidatorException
	 */
	private void validateCertsInChain(List<X509Certificate> certList, CertificateValidatorParams validatorParams)
			throws CertValidatorException {
		// An empty list can come from PEM text that holds no X509 certificates. It is rejected
		// here before validateCertChain indexes into it.
		if (certList == null || certList.isEmpty() || validatorParams == null) {
			throw new CertValidatorException(ApplianceErrorCodes.INVALID_CERT_VALIDATION_PARAMS);
		}
		
		// validateCertChain returns false only for a path failure that is not a revocation.
		// Revocation, initialization, CSR, key and DNS failures throw their own codes instead.
		if (!validateCertChain(certList, validatorParams)) {
			
			throw new CertValidatorException(ApplianceErrorCodes.CERT_REPLACEMENT_FAILED);
		}
	}

	/**
	 * Performs standardize certificate path validation along with cert chain
	 * revocation check.
	 * 
	 * @param certList
	 * @param params
	 * @throws CertValidatorException
	 */
	private boolean validateCertChain(List<X509Certificate> certList, CertificateValidatorParams params)
			throws CertValidatorException {
		if (certList != null && !certList.isEmpty()) {
			// We will take the last cert in the chain to be the trusted CA cert
			X509Certificate caCert = certList.remove(certList.size() - 1);

			// A single cert serves as both trust anchor and server cert
			if (certList.isEmpty()) {
				// Example: [selfSigned] gives anchor selfSigned and path [selfSigned], so the
				// certificate is validated against itself.
				certList.add(caCert);
			}

			// Our server cert will be the first in the updated certList
			X509Certificate serverCert = certList.get(0);
			CertPath certPath = null;
			CertPathValidator validator = null;
			PKIXParameters pkixValidationParams = null;
			PKCS10CertificationRequest csr = null;
			try {
				Date serverCertNotBefore = serverCert.getNotBefore();
				// Example: with notBefore 4500 ms ahead, the sleep is (4500 + 999) / 1000 = 5
				// seconds, rounding up so the clock is past notBefore afterwards.
				long timediff = serverCertNotBefore.getTime() - System.currentTimeMillis();
				if (timediff > 0L) {
					if (timediff < TIME_SYNC_TOLLERANCE_MILLIES) {
						sleepService.sleepInSeconds((int) ((timediff + 999L) / 1000L));
					} else {
						logger.warn("Certificate Not Before date  is in the future. Time difference is {} seconds.", ((int) timediff / 1000));
					}
				}
				
				validator = CertPathValidator.getInstance("PKIX");
				Set<TrustAnchor> anchorSet = new HashSet<TrustAnchor>();
				// No name constraints are given for the anchor.
				anchorSet.add(new TrustAnchor(caCert, null));

				X509CertSelector targetConstraints = new X509CertSelector();
				// The time is taken after any sleep above, so a certificate just inside the
				// tolerance now counts as valid.
				targetConstraints.setCertificateValid(new Date());

				// The CSR is loaded before path validation, so a missing or non-CSR file fails
				// with CSR_RETRIEVAL_FAILURE even when the chain itself is fine.
				csr = getCsr(params.getCertSigningRequestFilePath());
				if (csr == null) {
					throw new CertValidatorException(ApplianceErrorCodes.CSR_RETRIEVAL_FAILURE);
				}
				pkixValidationParams = new PKIXParameters(anchorSet);
				pkixValidationParams.setTargetCertConstraints(targetConstraints);
				// When the toggle is on, the validator's own revocation checker is added with the
				// configured options, and an empty option set leaves the checker's defaults in
				// place. When it is off, revocation is disabled, because PKIXParameters enables it
				// by default.
				if (featureRepo.isOn("feature.vcf.cert.revocation.check")) {
					PKIXRevocationChecker pkixRevocationChecker = (PKIXRevocationChecker) validator
							.getRevocationChecker();

					EnumSet<PKIXRevocationChecker.Option> options = new SslCertRevocationOptions()
										.noFallBack(noFallback)
										.onlyEndEntity(onlyEndEntity)
										.preferCRLs(preferCRLs)
										.softFail(softFail)
										.buildSet();
					if (!options.isEmpty()) {
						pkixRevocationChecker.setOptions(options);
					}
					pkixValidationParams.addCertPathChecker(pkixRevocationChecker);
				} else {
					pkixValidationParams.setRevocationEnabled(false);
				}
				// The remaining certificates after the server certificate go into a Collection
				// CertStore. Example: the path [server, intermediate] gives the store
				// {intermediate}.
				Set<X509Certificate> intermediateCerts = new HashSet<>();
				if (certList.size() > 1) {
					for (int i = 1; i < certList.size(); i++) {
						intermediateCerts.add(certList.get(i));
					}
				}
				CertStore intermediateCertStore = CertStore.getInstance("Collection",
						new CollectionCertStoreParameters(intermediateCerts));
				pkixValidationParams.addCertStore(intermediateCertStore);
				// The path keeps certList order, server first, and excludes the anchor except in
				// the single-certificate case.
				certPath = getCertPath(certList);

			} catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
				logger.error("Problems initializing validation params", e);
				throw new CertValidatorException(ApplianceErrorCodes.CERT_VALIDATOR_INITIALIZATION_FAILURE);
			} catch (CertificateException e) {
				logger.error("Error getting the certificate path", e);
				throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE, e);
			}

			assert certPath != null;

			logger.info("Certs in certpath object:\n {}", certPath);
			logger.info("validation params being checked against: {}", pkixValidationParams);

			PKIXCertPathValidatorResult result = null;

			try {
				// The certPath and validator are non-null here, because every exception in the
				// setup block above was rethrown.
				result = (PKIXCertPathValidatorResult) validator.validate(certPath, pkixValidationParams);
				logger.debug("Validation result :\n {}", result);
				if (softFail) {
					logSoftFailExceptions(validator);
				}
			} catch (CertPathValidatorException e) {
				// Only a revocation is raised as an exception. Any other path failure returns
				// false, which validateCertsInChain turns into CERT_REPLACEMENT_FAILED.
				if (e.getReason() == CertPathValidatorException.BasicReason.REVOKED) {
					logger.error("Certificate validation failed. Reason Revoked", e);
					throw new CertValidatorException(ApplianceErrorCodes.CERT_REVOKED, e);
				} else {
					logger.error("Cert Validation failed", e);
					return false;
				}
			} catch (InvalidAlgorithmParameterException e) {
				logger.error("Invalid cert path validator algorithm? This should not happen!", e);
				throw new CertValidatorException(ApplianceErrorCodes.INVALID_CERT_PARAMS, e);
			}

			try {
				// These run in order and stop at the first CertificateException, which is mapped
				// to APPLIANCE_CERT_VALIDATION_ERROR.
				verifyThatCsrAndCertMatch(csr, serverCert);
				validateCertAgainstPrivateKey(serverCert, params);
				validateCNAndSANDnsName(serverCert);
			} catch (CertificateException e) {
				logger.error("Certificate validations failed", e);
				throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_CERT_VALIDATION_ERROR, e);
			}

			// if it reaches this point it means trust validation is a success!
			return true;
		}
		// Reached only when certList is null or empty.
		logger.error("Input certificate list is null", certList, params);
		throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE);
	}

	/**
	 * Verifies that the CN and SAN DNS names of the server certificate resolve
	 * to an IP address of this appliance.
	 * 
	 * @param serverCert
	 * @throws CertificateException
	 */
	private void validateCNAndSANDnsName(X509Certificate serverCert) throws CertificateException {
		// Uses the first CN of the subject, as extracted by getCNValue.
		String subjectCNDnsName = getCNValue(serverCert.getSubjectX500Principal());
		// Only non-loopback, non-link-local addresses of this host count as local. With none, the
		// check fails before any DNS lookup.
		Set<String> allIps = new HashSet<String>(dnsResolutionUtils.getAllIpAddressesExceptLoopbackAndLinklocal());
		if (allIps.isEmpty()) {
			logger.warn("no ip addr found");
			throw new CertValidatorException(ApplianceErrorCodes.VALID_INET_ADDRESS_NOT_FOUND);
		}

		// The CN must resolve to at least one local address. If it resolves to nothing at all,
		// checkIfDnsNameResolvesToIp throws instead of returning false.
		boolean found = checkIfDnsNameResolvesToIp(subjectCNDnsName, allIps);

		if (!found) {
			String msg = String.format(
					"Hostname in CN field [%s] could not be resolved to an IP address of the SDDC manager %s",
					subjectCNDnsName, allIps);
			throw new CertificateException(msg);
		}

		// check SAN dns.
		List<String> sanDnsNames = getSanDnsNames(serverCert);
		// Without SAN DNS entries, the CN check alone decides the result.
		if (sanDnsNames.isEmpty()) {
			logger.info("Did not find SAN DNS field in the cert");
			return;
		}

		// broad check to check all possible ips against all possible hostnames in SAN
		// field
		for (String sanDns : sanDnsNames) {
			dnsResolutionUtils.resolveDnsNameToIpAddress(sanDns);
		}

		found = false;
		// One matching SAN name is enough. Names that do not resolve are logged and skipped, and
		// the short-circuit stops resolving once a match is found. Example: with SAN [a, b], where
		// a resolves to a foreign IP and b to a local one, the check passes.
		for (String sanDns : sanDnsNames) {
			try {
				found = found || checkIfDnsNameResolvesToIp(sanDns, allIps);
			} catch (CertificateException e) {
				logger.info("Could not map dns {} to one of the ips in {}", sanDns, allIps);
			}
		}
		if (!found) {
			String msg = String.format(
					"Hostname(s) in SAN field [%s] could not be resolved to an IP address of the SDDC manager %s",
					sanDnsNames, allIps);
			throw new CertificateException(msg);
		}
	}

	/**
	 * Returns true when any resolved address is in allIps. An empty resolution throws a
	 * CertificateException rather than returning false.
	 */
	private boolean checkIfDnsNameResolvesToIp(String dnsName, Set<String> allIps) throws CertificateException {

		logger.info("Resolving dns name : {}, to match with ip list ; {}", dnsName, allIps);

		Set<String> resolvedIps = dnsResolutionUtils.resolveDnsNameToIpAddress(dnsName);
		if (resolvedIps.isEmpty()) {
			throw new CertificateException(
					String.format("Could not resolve the hostname [ %s ] to an ip address", dnsName));
		}
		boolean found = false;
		for (String ip : resolvedIps) {
			if (allIps.contains(ip)) {
				found = true;
			}
		}
		return found;
	}

	/**
	 * Each SAN entry is a two-element list of an Integer type and a value. Only type 2 (dNSName)
	 * entries are collected, and their values are Strings.
	 */
	private List<String> getSanDnsNames(X509Certificate serverCert) throws CertificateException {
		List<String> sanDnsNames = new ArrayList<>();
		try {
			Collection<List<?>> subjectAlternativeNames = serverCert.getSubjectAlternativeNames();
			// if there is no SAN field, or no dns entry in the SAN field, an empty
			// list is returned
			logger.info("subject alternative names = {}", subjectAlternativeNames);
			if (subjectAlternativeNames != null && !subjectAlternativeNames.isEmpty()) {
				for (Iterator<List<?>> iterator = subjectAlternativeNames.iterator(); iterator.hasNext();) {
					List<?> altNameEntry = iterator.next();
					// collect the values of DNS name entries
					if (Integer.class.cast(altNameEntry.get(0)) == SUBJECT_ALT_NAME_EXTENSION_DNS_NAME_INDEX) {
						sanDnsNames.add(String.class.cast(altNameEntry.get(1)));
					}
				}
			}
		} catch (CertificateParsingException e) {
			logger.error("Could not parse SAN DNS field in the cert", e);
			throw new CertificateException("Could not parse SAN fields in server certificate");
		}
		return sanDnsNames;
	}

	/**
	 * Parses the RFC 2253 form of the principal and takes the first CN RDN. The subject must
	 * contain a CN, otherwise the [0] index throws ArrayIndexOutOfBoundsException.
	 */
	private String getCNValue(X500Principal x500Principal) {
		X500Name x500Name = new X500Name(x500Principal.getName());
		RDN contentName = x500Name.getRDNs(BCStyle.CN)[0];
		return IETFUtils.valueToString(contentName.getFirst().getValue());
	}

	/**
	 * Checks that the public key in the CSR matches the one in the server certificate.
	 * @param csr is compared with server certificate
	 * @param serverCert to compare csr with
	 * @throws CertificateException
	 */
	private void verifyThatCsrAndCertMatch(PKCS10CertificationRequest csr, X509Certificate serverCert)
			throws CertificateException {

		try {
			JcaPEMKeyConverter converter = new JcaPEMKeyConverter();
			// The CSR's SubjectPublicKeyInfo is converted to a JCA PublicKey so it can be compared
			// with equals against the certificate's key. A conversion failure surfaces as a
			// PEMException.
			PublicKey publicKeyCsr = converter.getPublicKey(csr.getSubjectPublicKeyInfo());
			PublicKey publicKeyCert = serverCert.getPublicKey();
			logger.info("public key csr : {}", publicKeyCsr);
			logger.info("public key cert : {}", publicKeyCert);
			if (!publicKeyCsr.equals(publicKeyCert)) {
				throw new CertificateException(
						"Could not match public key in CSR with the one in the provided server cert");
			} else {
				logger.info("Public keys in csr and provided certificate match");
			}
		} catch (PEMException e) {
			logger.error("Could not parse CSR", e);
			throw new CertValidatorException(ApplianceErrorCodes.CSR_RETRIEVAL_FAILURE, e);
		}
	}

	/**
	 * Proves the key file pairs with the certificate: fresh random bytes are signed with the
	 * private key and verified with the certificate's public key. The existence check does not
	 * follow symbolic links.
	 */
	private void validateCertAgainstPrivateKey(X509Certificate serverCert, CertificateValidatorParams validatorParams)
			throws CertificateException {
		String privateKeyFilePath = validatorParams.getPrivateKeyFilePath();
		Path path = Paths.get(applianceManagerUtils.getNormalized(privateKeyFilePath));
		if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
			throw new CertificateException("Could not find private key file created during CSR creation");
		}
		try {
			String privateKeyFileContents = FileUtils.readFileToString(path.toFile(), StandardCharsets.UTF_8);

			PrivateKeyInfo parserObject = getPrivateKeyInfoObjectFromPrivateKeyString(privateKeyFileContents);
			JcaPEMKeyConverter converter = new JcaPEMKeyConverter().setProvider(BouncyCastleFipsProvider.PROVIDER_NAME);
			PrivateKey privateKey = converter.getPrivateKey(parserObject);

			if (null == privateKey) {
				logger.info("Throw exception here for unparsable private key");
			}
			// SHA256withRSA needs an RSA private key. Another key type fails in initSign with
			// InvalidKeyException, which maps to APPLIANCE_INTERNAL_SERVER_ERROR.
			Signature privateKeySignature = Signature.getInstance(SIGNATURE_ALGORITHM, BouncyCastleFipsProvider.PROVIDER_NAME);
			privateKeySignature.initSign(privateKey);

			byte[] randomSampleBytes = getRandomData();
			privateKeySignature.update(randomSampleBytes);
			byte[] sign = privateKeySignature.sign();

			Signature publicKeyVerifySignature = Signature.getInstance(SIGNATURE_ALGORITHM, BouncyCastleFipsProvider.PROVIDER_NAME);
			publicKeyVerifySignature.initVerify(serverCert.getPublicKey());
			publicKeyVerifySignature.update(randomSampleBytes);
			// A false verify means the private key does not belong to the certificate's public
			// key.
			if (!publicKeyVerifySignature.verify(sign)) {
				throw new CertValidatorException(ApplianceErrorCodes.PRIVATE_KEY_CERT_MISMATCH);
			}
		} catch (IOException e) {
			logger.error("Could not open private key file", e);
			throw new CertValidatorException(ApplianceErrorCodes.PRIVATE_KEY_RETRIEVAL_FAILURE);
		} catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | NoSuchProviderException e) {
			logger.error("This should not happen", e);
			throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INTERNAL_SERVER_ERROR, e);
		}
	}

	/**
	 * Reads only the first PEM object, which must decode to a PrivateKeyInfo, as an unencrypted
	 * "PRIVATE KEY" block does. A traditional "RSA PRIVATE KEY" block parses to a different type
	 * and is rejected. Blank contents give PRIVATE_KEY_RETRIEVAL_FAILURE.
	 */
	private PrivateKeyInfo getPrivateKeyInfoObjectFromPrivateKeyString(String privateKeyFileContents)
			throws CertValidatorException, IOException, CertificateException
	{
		if (StringUtils.isBlank(privateKeyFileContents)) {
			throw new CertValidatorException(ApplianceErrorCodes.PRIVATE_KEY_RETRIEVAL_FAILURE);
		}

		InputStreamReader keyreader = new InputStreamReader(
				new ByteArrayInputStream(privateKeyFileContents.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		PEMParser keyparser = new PEMParser(keyreader);
		Object parserObject = keyparser.readObject();
		keyparser.close();

		if (!(parserObject instanceof PrivateKeyInfo)) {
			throw new CertificateException("Could not understand the format of the private key in the specified file");
		}
		return (PrivateKeyInfo) parserObject;
	}

	/**
	 * Builds the CertPath in list order, server certificate first, as PKIX validation expects.
	 */
	private CertPath getCertPath(List<X509Certificate> certList) throws CertificateException {
	        return getCertFactory(X_509_CERT_FACTORY_ALG).generateCertPath(certList);
	}

	private List<X509Certificate> getCertChain(String pemString)
	        throws CertValidatorException {
		// Blank input is rejected here, so the parser is never given an empty stream.
		if (StringUtils.isBlank(pemString)) {
			throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE);
		}

		List<X509Certificate> certChain = new ArrayList<>();
		certChain.addAll(getCertChain(new ByteArrayInputStream(pemString.getBytes(StandardCharsets.UTF_8))));
		return certChain;
	}

	private List<X509Certificate> getCertChain(InputStream certInputStream) throws CertValidatorException {
		try {
			return getCertChain(certInputStream, getCertFactory(X_509_CERT_FACTORY_ALG));
		} catch (CertificateException e) {
			throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE, e);
		}
	}

	/**
	 * The certFactory argument is replaced by the shared factory. generateCertificates reads every
	 * concatenated certificate in the stream, and non-X509 results are dropped.
	 */
	private List<X509Certificate> getCertChain(InputStream certInputStream, CertificateFactory certFactory)
			throws CertValidatorException {
		List<X509Certificate> certs = new ArrayList<>();
		try {
			certFactory = getCertFactory(X_509_CERT_FACTORY_ALG);
			Collection<? extends java.security.cert.Certificate> generatedCerts = certFactory
					.generateCertificates(certInputStream);
			logger.info("generated certs size = {}", generatedCerts.size());
			for (java.security.cert.Certificate cert : generatedCerts) {
				if (cert instanceof X509Certificate) {
					certs.add((X509Certificate) cert);
				}
			}
			logger.info("cert list parsed size = {}", certs.size());
			return certs;
		} catch (CertificateException e) {
			logger.error("could not get certificates from input stream", e);
			throw new CertValidatorException(ApplianceErrorCodes.APPLIANCE_INVALID_CERTIFICATE);
		}
	}

	/**
	 * Ignores algName and always returns the static X.509 factory.
	 */
	private CertificateFactory getCertFactory(String algName) throws CertificateException {
		return X509_CERT_FACTORY;
	}

	/**
	 * Returns null when the file's first PEM object is not a PKCS#10 request, and the caller maps
	 * null to CSR_RETRIEVAL_FAILURE. I/O failures throw CSR_RETRIEVAL_FAILURE directly, and
	 * closing the parser also closes the readers it wraps.
	 */
	private PKCS10CertificationRequest getCsr(String csrFilePath) throws CertValidatorException {
		PEMParser parser = null;
		PKCS10CertificationRequest csr = null;
		try {
			String csrPemString = readPemCertStringFromFile(csrFilePath);
			Reader reader = new PemReader(new InputStreamReader(
					new ByteArrayInputStream(csrPemString.getBytes(StandardCharsets.UTF_8)), Charset.defaultCharset()));
			parser = new PEMParser(reader);
			Object readObject = parser.readObject();
			if (readObject instanceof PKCS10CertificationRequest) {
				PKCS10CertificationRequest request = (PKCS10CertificationRequest) readObject;
				csr = request;
			}
		} catch (IOException e) {
			logger.error("Could not read csr file", e);
			throw new CertValidatorException(ApplianceErrorCodes.CSR_RETRIEVAL_FAILURE, e);
		} finally {
			if (parser != null) {
				try {
					parser.close();
				} catch (IOException e) {
					logger.error("Problems closing PEM parser object opened for reading CSR file", e);
				}
			}
		}
		return csr;
	}

	private byte[] getRandomData() {
		// 64 bytes, freshly drawn on each call, so each check signs different data.
		byte[] randomSampleBytes = new byte[64];
		rnd.nextBytes(randomSampleBytes);
		return randomSampleBytes;
	}

	/**
	 * Reads the normalized path line by line and rejoins the lines with "\n", so the text handed
	 * to the PEM parser uses uniform line endings. An IOException propagates to getCsr.
	 */
	private String readPemCertStringFromFile(String filename) throws IOException {
		PemReader reader = null;
		StringBuilder sb = new StringBuilder();
		try {
			reader = new PemReader(new InputStreamReader(Files.newInputStream(Paths.get(applianceManagerUtils.getNormalized(filename))), StandardCharsets.UTF_8));
			String pemString = null;
			while ((pemString = reader.readLine()) != null) {
				sb.append(pemString + "\n");
			}
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
		return sb.toString();
	}

	/**
	 * getRevocationChecker can throw UnsupportedOperationException. In that case only an info
	 * message is logged and validation still counts as successful.
	 */
	private void logSoftFailExceptions(CertPathValidator validator) {
		try {
			logSoftFailExceptions((PKIXRevocationChecker) validator.getRevocationChecker());
		} catch (UnsupportedOperationException e) {
			logger.info(
					"Revocation checker could not be obtained for soft fail check logging. Assuming fips mode and only logging this message");
		}
	}

	private void logSoftFailExceptions(PKIXRevocationChecker pkixRevocationChecker) {
		// Joins the messages into one log line, each followed by ':'. For example, messages m1 and
		// m2 give "Cert revocation soft fail Exceptions:m1:m2:".
		List<CertPathValidatorException> softFailExceptions = pkixRevocationChecker.getSoftFailExceptions();
		if (!CollectionUtils.isEmpty(softFailExceptions)) {
			StringBuffer sb = new StringBuffer();
			sb.append("Cert revocation soft fail Exceptions:");
			for (CertPathValidatorException exception : softFailExceptions) {
				sb.append(exception.getMessage()).append(':');
			}
			logger.info(sb.toString());
		}
	}
}

package com.vmware.certificatemanagement.impl.tls;

import com.vmware.certificatemanagement.impl.exceptions.AlreadyExistsException;
import com.vmware.certificatemanagement.impl.exceptions.InvalidArgumentException;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainCreator;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.sso.LookupServiceUtil;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsReplace {
    private final Logger _log = LoggerFactory.getLogger(TlsReplace.class);

    private static final String API_FAIL_STATUS = "FAILURE";
    private static final String API_PASS_STATUS = "SUCCESS";
    private static final String SET_API = "set";
    private static final String SET_API_DESC = "Replace Machine SSL certificate with new or custom certifiate.";


    /**
     * Method to initiate Replace TLS operation.
     * @param spec - Input parameters for replace .
     * @throws Exception - If cert provided fails any of input cert, private key etc. validations or runtime exceptions.
     * @throws NotFoundException - If Private key for existing cert is not found in store.
     * @throws AlreadyExistsException - If certificate which is being added already exists.
     * @throws InvalidArgumentException - If the cetrificate is not PEM format
     */
    public void replaceMachineCert(TlsTypes.Spec spec) throws Exception, NotFoundException, AlreadyExistsException {
        _log.info("Entering replace method to replace the TLS/SSL certificate ..");
        String apiStartTime = TimeUtility.getCurrentDateTime();
        try {
            String inputRootCert = spec.getRootCert();
            String inputX509Cert = spec.getCert();
            // Joined before the empty check, so a null root certificate adds the text "null" here;
            // that text is only used when a root chain is given.
            String inputSSLAndRootCerts = inputX509Cert + "\n" + inputRootCert;
            String inputSSLAndIntermediateCerts = null;
            // An empty MACHINE_SSL certificate is rejected before parsing, while a null one fails
            // here with a NullPointerException that is not an InvalidArgumentException.
            if (inputX509Cert.isEmpty()) {
                throw new Exception("Machine SSL cert is not set");
            }
            X509Certificate machine_cert = null;
            try {
                machine_cert = CertUtil.convertPemtoX509(inputX509Cert);
                _log.info ("Input MACHINE_SSL certificate : " + inputX509Cert);

            } catch (Exception exp) {
                _log.error("Invalid PEM string for MACHINE_SSL certificate " + exp.getMessage());
                throw new InvalidArgumentException("Invalid input, not a valid PEM formatted Machine SSL certificate", exp);
            }

            // When a root chain is provided, inputSSLAndIntermediateCerts holds the MACHINE_SSL certificate
            // followed by the provided chain without its last certificate
            if (inputRootCert != null && (!inputRootCert.isEmpty())) {
                _log.info("Adding intermediate certificates to MACHINE_SSL certificate.");

                try {
                    // The result is discarded; this call only checks that the root chain parses,
                    // so a bad chain fails as an InvalidArgumentException before any key or VECS
                    // work.
                    CertUtil.listOfCertChain(inputRootCert);
                    _log.info("Input RootCertChain Certificate is valid");

                } catch (Exception exp) {
                    _log.error("Invalid PEM string for RootChain certificate  " + exp.getMessage());
                    throw new InvalidArgumentException("Invalid input, not a valid PEM formatted RootChain certificate", exp);
                }
                // Splitting at the last CERT_PREFIX drops the last certificate of the provided
                // chain, taken to be the root, so only the MACHINE_SSL certificate and
                // intermediates reach VECS. If the chain holds a single certificate, only the
                // MACHINE_SSL certificate is left.
                inputSSLAndIntermediateCerts =
                        inputSSLAndRootCerts.substring(0, inputSSLAndRootCerts.lastIndexOf(CertUtil.CERT_PREFIX));
                _log.info ("Input inputSSLAndIntermediateCerts certificate : " + inputSSLAndIntermediateCerts);
            } else {
                inputSSLAndIntermediateCerts = inputX509Cert;
            }

            //Get private key from input or from VECS based on privateKey input parameter.
            Key newKey = getPrivateKey(spec);

            // Validate TLS certificate: Checkif the cert is expired or invalid. Also check if CN has "*"
            // and  validate wild card in SAN
            validateCertExpiry(machine_cert);
            String cnName = CertUtil.getCNName(machine_cert);
            CertUtil.checkCNHasWc(cnName);
            // 2 is the dNSName type of a subject alternative name
            List<String> subjectAlternativeNames = CertUtil.getElementInSAN(2, machine_cert);
            CertUtil.validateSAN(subjectAlternativeNames);

            // Element 0 is the MACHINE_SSL certificate because inputSSLAndIntermediateCerts always
            // starts with it.
            X509Certificate[] x509CertArray = getCertArray(inputSSLAndIntermediateCerts);
            X509Certificate inputCertificate = x509CertArray[0];

            // The duplicate check runs before any VECS change, so a repeat request fails without
            // touching the store. Telemetry is pushed here and again in the outer catch, so this
            // failure is reported twice.
            if (CertUtil.compareWithTlsStoreCert(inputCertificate)) {
                TelemetryData
                        .pushTelemetryDatatoVAC(SET_API, SET_API_DESC, apiStartTime, API_FAIL_STATUS);
                throw new AlreadyExistsException("Certificate already exists");
            }

            //Validate if the provided key matches with provided certificate
            validateTLSwithPrivKey(newKey, inputCertificate);

            // Validate if input root certificate exists
            validateTLSwithRoot(inputCertificate, inputRootCert);

            // Backing up TLS certificate and private key and updating new TLS certificate and
            // private key in VECS
            VecsUtil.backupAndUpdateTlsInVecs(x509CertArray, newKey);

            // Post processing Replace TLS: update Lookup Service endpoints and remove the CSR entry from VECS
            postTlsReplace(newKey, inputSSLAndIntermediateCerts, inputX509Cert);

        } catch (Exception e) {
            _log.error ("TLS Certificate replacement failed : "+ e.getMessage());
            TelemetryData
                    .pushTelemetryDatatoVAC(SET_API, SET_API_DESC, apiStartTime, API_FAIL_STATUS);
            // Rethrown unchanged so callers still see NotFoundException, AlreadyExistsException or
            // InvalidArgumentException.
            throw e;
        }

        _log.info ("TLS Certificate replaced successfully");
        TelemetryData.pushTelemetryDatatoVAC(SET_API, SET_API_DESC, apiStartTime, API_PASS_STATUS);
    }


    /**
     * Method to get the private key from the input or from VECS.
     * @param spec - Input parameters for replace.
     * @return newKey - Returns Private Key.
     * @throws Exception - If the private key cannot be obtained.
     * @throws NotFoundException - If Private key for existing cert is not found in store.
     * @throws InvalidArgumentException - If the private key is not PEM format
     */
    private Key getPrivateKey(TlsTypes.Spec spec) throws Exception {
        String inputX509Key = null;
        Key newKey = null;

        // A key that is null or only whitespace falls back to the key stored under __MACHINE_CSR,
        // which belongs to a certificate request made earlier.
        if (spec.getKey() != null && (!StringUtils.isBlank(String.valueOf(spec.getKey())))) {
            inputX509Key = String.valueOf(spec.getKey());
            // Validate and Convert primary key to PrivateKey format
            try {
                newKey = CertUtil.convertToPrivateKey(inputX509Key.trim());
                _log.info("Input Private key is valid");
            } catch (Exception exp) {
                _log.error("Invalid PEM string for Private Key  " + exp.getMessage());
                throw new InvalidArgumentException("Invalid input, not a valid PEM formatted Primary Key", exp);
            }

        } else {
            // Fetch private key from VECS with alias __MACHINE_CSR
            boolean bCheck = VecsUtil.isKeyExists("VKS2", "MACHINE_SSL_CERT", "__MACHINE_CSR");
            if (!bCheck) {
                _log.error("Private Key not found in VECS store MACHINE_SSL_CERT, alias __MACHINE_CSR");
                throw new NotFoundException("Private Key not found in VECS store");
            }
            newKey =
                    VecsUtil.getKeyFromVecs("VKS2", "MACHINE_SSL_CERT", "__MACHINE_CSR");
        }
        return newKey;
    }

    /**
     * Method to Get Cert Array from the provided certString.
     * @param inputSSLAndIntermediateCerts - String of certificates.
     * @return x509CertificateArray - Returns X509 certificate array.
     * @throws Exception - If cert provided fails any input certificate verifications.
     */
    private X509Certificate[] getCertArray(String inputSSLAndIntermediateCerts)  throws CertificateException, UnsupportedEncodingException, Exception {
        try {
            Collection<X509Certificate> c = CertUtil.convertCertStringToX509CertCollection(
                    inputSSLAndIntermediateCerts);
            // The array keeps the collection's iteration order. An empty collection makes the
            // access to element 0 below throw ArrayIndexOutOfBoundsException.
            X509Certificate[] x509CertArray = new X509Certificate[c.size()];

            int count = 0;
            for (Iterator<X509Certificate> i = c.iterator(); i.hasNext(); ) {
                x509CertArray[count] = i.next();
                count++;
            }
            CertUtil.checkInputCertificate(x509CertArray[0]);
            return x509CertArray;

        } catch (UnsupportedEncodingException uee) {
            throw new Exception("Unsupported Encoding Exception. Caught exception" + uee.getMessage());
        } catch (CertificateException ce) {
            throw new Exception("Certificate Exception. Caught exception" + ce.getMessage());
        }

    }

    /**
     * Method to get time in local format.
     * @param time - Time.
     * @return cal.getTime().toString() - Returns Time in local format.
     */
    private String convertTime(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // Setting the zone after setTime does not change the instant, and Date.toString() always
        // prints in the default zone, so the result matches the input instant.
        cal.setTimeZone(TimeZone.getDefault());
        return cal.getTime().toString();
    }

    /**
     * Method to validate Cert Expiry.
     * @param inputCertificate - TLS certificate.
     * @throws Exception - If the certificate is expired or not yet valid.
     */
    private void validateCertExpiry(X509Certificate inputCertificate) throws Exception {

        try {
            inputCertificate.checkValidity();

        } catch (CertificateExpiredException cee) {
            // Only builds the message; the time shown is the certificate's notAfter.
            String endDateOfCert = convertTime(inputCertificate.getNotAfter());
            String errMsg =
                    "Provided certificate had expired. Certificate expired on " + endDateOfCert + ".";
            throw new Exception(errMsg, cee);

        } catch (CertificateNotYetValidException cnyve) {
            String startDateOfCert = convertTime(inputCertificate.getNotBefore());
            String errMsg = "Provided certificate has invalid start date. Certificate not valid until " +
                    startDateOfCert + ".";
            throw new Exception(errMsg, cnyve);
        }
    }


    /**
     * Method to validate TLS certificate with Private Key.
     * @param inputKey - Private key.
     * @param certificate - TLS certificate.
     * @throws Exception - If the private key does not match the certificate.
     */
    private void validateTLSwithPrivKey(Key inputKey, X509Certificate certificate)
            throws Exception {
        // Checking if the input Machine SSL certificate matches with the private key

        try {
            _log.info("Validating the private key with the provided certificate");
            // Both casts assume RSA; an EC certificate or key throws ClassCastException, which the
            // catch below logs and rethrows.
            RSAPublicKey publicKey = (RSAPublicKey) certificate.getPublicKey();
            // Equal moduli show the private key belongs to this public key without signing
            // anything.
            boolean check = ((RSAKey) inputKey).getModulus().equals(publicKey.getModulus());

            if (!check) {
                _log.error(
                        "The provided MACHINE_SSL certificate and provided private key are not valid. Please provide the correct key");
                throw new Exception("The provided MACHINE_SSL certificate and provided private key are not valid.");
            } else {
                _log.info("The provided MACHINE_SSL certificate and provided key are valid");

            }
        } catch (Exception e) {
            _log.error(
                    "Validation of the provided private key and MACHINE_SSL certificate has failed. Caught exception" +
                            e.getMessage());

            throw e;
        }

    }

    /**
     * Method to validate if the provided Root Cert matches the TLS certificate.
     * @param cert - TLS certificate.
     * @param inputRootCert - RootCert.
     * @throws Exception - If cert provided fails any input certificate verifications.
     */
    private void validateTLSwithRoot(X509Certificate cert, String inputRootCert) throws Exception {
        try {
            if (inputRootCert ==  null || inputRootCert.isEmpty()) {
                _log.info("Checking if the root certificate for the provided MACHINE_SSL certificate is already present in VECS store ... ");

                // Get all the root certificates from VECS
                List<X509Certificate> listOfAvailableRootCerts = VecsUtil.getCertsFromTrustedRootStore();
                // verify the incoming certificate with the available root certificates
                verifyInputCertificate(cert, listOfAvailableRootCerts);
                _log.info("Root certificate is present for the given MACHINE_SSL certificate in VECS store.");
            } else {
                _log.info("Validating if the MACHINE_SSL Certificate is signed by the given root certificate ...");

                // Check if the provided fullchain is valid
                List<X509Certificate> certChain = CertUtil.listOfCertChain(inputRootCert);
                // Self-signed certificates in the chain become trust anchors; the others are used
                // as intermediates.
                verifyInputCertificate(cert, certChain);

                _log.info("The provided MACHINE_SSL certificate is valid and is signed by the provided root certificate");

                // Adding the provided rootcert to trust store
                TrustedRootsChainCreator trustedRootsChainCreator = new TrustedRootsChainCreator();
                // The root is added to the trust store only after the chain has been built
                // successfully.
                trustedRootsChainCreator.addRootCert(inputRootCert);
            }

        } catch (Exception e) {
            // These checks match on the exception message text. A null message would throw
            // NullPointerException here and hide the original exception.
            if (e.getMessage().contains("InvalidAlgorithmParameterException")) {
                _log.error("The root certificate is not present.");
                // The original exception is not attached as the cause, so only the simpler message
                // reaches the caller.
                throw new Exception("Caught exception : The root certificate is not present.");
            }
            if (e.getMessage().contains("CertPathBuilderException")) {
                _log.error("The issuer certificate or any of the intermediate certificate is not present.");
                throw new Exception("Caught exception : The issuer certificate or any of the intermediate certificate is not present.");
            }
            _log.error("Caught exception while validating the root certificate for the provided MACHINE_SSL certificate  : " + e.getMessage());
            throw e;
        }
    }

    /**
     * Method to verify input certificate.
     * @param cert - TLS certificate.
     * @param additionalCerts - List of other certificates like Issuer etc...
     * @return Verified certchain.
     * @throws Exception - If cert provided fails any input certificate verifications.
     */
    private PKIXCertPathBuilderResult verifyInputCertificate(X509Certificate cert, List<X509Certificate> additionalCerts)
            throws Exception {
        try {

            // From the additionalCerts separate the available root and intermediate certificates.
            List<X509Certificate> trustedRootCerts = new ArrayList<>();
            List<X509Certificate> intermediateCerts = new ArrayList<>();

            // A chain with no self-signed certificate leaves trustedRootCerts empty, and
            // PKIXBuilderParameters then throws InvalidAlgorithmParameterException.
            for (X509Certificate additionalCert : additionalCerts) {
                if (CertUtil.isSelfSigned(additionalCert)) {
                    trustedRootCerts.add(additionalCert);
                } else {
                    intermediateCerts.add(additionalCert);
                }
            }

            // Perform the certificate chain verification
            return verifyCertificate(cert, trustedRootCerts, intermediateCerts);

        } catch (Exception ex) {
            _log.error("Error verifying the certificate: " + ex.getMessage());
            throw ex;
        }
    }


    /**
     * Builds a PKIX path from cert to one of the self-signed roots. Failure throws
     * CertPathBuilderException, and success returns the built path.
     */
    private PKIXCertPathBuilderResult verifyCertificate(X509Certificate cert, List<X509Certificate> trustedRootCerts,
                                                        List<X509Certificate> intermediateCerts) throws Exception {
        X509CertSelector selector = new X509CertSelector();
        selector.setCertificate(cert);

        // Set the trusted anchor for the certificate chain
        Set<TrustAnchor> trustAnchors = new HashSet<>();
        for (X509Certificate trustedRootCert : trustedRootCerts) {
            // No name constraints are applied to the anchors.
            trustAnchors.add(new TrustAnchor(trustedRootCert, null));
        }

        // Create the PKIX parameters
        PKIXBuilderParameters pkixParams = new PKIXBuilderParameters(trustAnchors, selector);

        // Disable revocation checking
        pkixParams.setRevocationEnabled(false);

        // Add the intermediate certificates to the CertStore
        intermediateCerts.add(cert);
        // The target must be in a CertStore so the builder can find the certificate that matches
        // the selector. Adding it here changes the caller's intermediate list.
        CertStore intermediateCertStore =
                CertStore.getInstance("Collection", new CollectionCertStoreParameters(intermediateCerts));
        pkixParams.addCertStore(intermediateCertStore);

        // Create the certificate path builder
        CertPathBuilder builder = CertPathBuilder.getInstance("PKIX");

        // Build the certificate chain
        PKIXCertPathBuilderResult result = (PKIXCertPathBuilderResult) builder.build(pkixParams);

        // If the build is successful, the certificate chain is valid
        return result;
    }

    /**
     * Method to post process Replace TLS.
     * @param newKey - Private key.
     * @param inputSSLAndIntermediateCerts - TLS and Intermediate certs as string.
     * @param inputX509Cert - TLS certs.
     * @throws Exception - If updating the Lookup Service endpoints or deleting the VECS entry fails.
     */
    private void postTlsReplace(Key newKey, String inputSSLAndIntermediateCerts, String inputX509Cert)
            throws Exception {
        try {
            // The result is discarded, so this call only checks that the key can be converted
            // before the Lookup Service update.
            CertUtil.convertKeyToString(newKey);

            // Update the Lookup Service endpoint certificates
            LookupServiceUtil.updateLSEndpoints(inputX509Cert);

        } catch (Exception e) {
            _log.error("TlsReplace Exception : " + e.getMessage());

            // Perform rollback for MACHINE_SSL_CERT store post TLS certificate update
            VecsUtil.rollbackMachineSSLCert();
            throw e;

        }

        // Delete MACHINE_CSR entry from VECS
        try {
            // This runs only after the Lookup Service update succeeds. If the delete fails, no
            // rollback is done, so the new certificate stays in place while the call still reports
            // failure.
            VecsUtil.deleteEntryFromVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CSR");

        } catch (Exception e) {
            throw new Exception("Delete Entry from VECS. Caught exception" + e.getMessage());
        }
    }

}

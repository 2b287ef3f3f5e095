/*
 * Stores CA certificates, each optionally bundled with a PEM CRL, as entries under the
 * trusted-certificate container in LDAP, then triggers a trust-store refresh through RootFetch.
 * createTrustedChain walks every certificate in a request chain. For each one it splits off any
 * CRL with disassembleCertCrl and skips certificates already stored. It rejects expired,
 * not-yet-valid or non-CA certificates, and adds one entry named cn=<subject key identifier>,
 * reporting success or failure to telemetry. addTrustedRoot adds a single certificate whose CRL is
 * already separated and refuses duplicates. addRootCert wraps a PEM string into a create request
 * and runs createTrustedChain as admin.
 */
package com.vmware.certificatemanagement.impl.trustedroots;

import com.vmware.certificatemanagement.impl.exceptions.AlreadyExistsException;
import com.vmware.certificatemanagement.impl.rootfetch.RootFetch;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;

import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>TrustedRootsChainCreator</code> creates a trusted root certificate chain in LDAP
 * and refreshes the trusted roots afterwards.
 */
public class TrustedRootsChainCreator {

    private final Logger _log =  LoggerFactory.getLogger(TrustedRootsChainCreator.class);
    /**
     * Slot positions in the two-element array returned by disassembleCertCrl: the certificate text
     * is at 0 and the CRL text, or null, is at 1.
     */
    private static final int CERT_INDEX = 0;
    private static final int CRL_INDEX = 1;
    /** Status fail string */
    private static final String API_FAIL_STATUS = "FAILURE";
    /** Status pass string */
    private static final String API_PASS_STATUS = "SUCCESS";
    /** Create Root API telemetry */
    private static final String CREATE_ROOT_API = "create";
    private static final String CREATE_ROOT_API_DESC = "Creates a new trusted root certificate chain";

    /**
     * Returns cn=newEntry, dn string by appending newEntry
     * @param newEntry
     * @param dn
     * @return cn=newEntry, dn string
     */
    private String addCnToDN(String newEntry, String dn) {
        // The entry name is inserted as given, so for newEntry "ab12" and dn "cn=X,dc=Y" the
        // result is "cn=ab12,cn=X,dc=Y".
        return String.format("cn=%s,%s", newEntry, dn);
    }

    /**
     * Creates a new trusted root certificate chain and publish it to vmdir.
     * @param spec
     * @return String
     * @throws Exception
     */
    public String createTrustedChain(TrustedRootChainsTypes.CreateSpec spec, boolean isAdmin) throws Exception {

        // The start time is captured before any LDAP work so the telemetry record spans the whole
        // call.
        String apiStartTime = TimeUtility.getCurrentDateTime();
        String certDN = LdapHandler.getTrustedCertDNFormat();
        // The id is reassigned on every loop pass and returned at the end, so a three-certificate
        // chain returns the third certificate's identifier. This holds even when that certificate
        // was skipped as already present.
        String id = null;
        // Declared outside the loop and only ever set, never cleared, so a CRL found in one blob
        // is also attached to every later certificate in the chain that carries none of its own.
        String crl = null;
        List<String> certs = spec.getCertChain().getCertChain();
        String certCleaned = null;
        List<LdapMod> attrs = null;
        // try-with-resources closes the LDAP connection on every exit, including the validation
        // throws inside the loop.
        try (LdapHandler ldapHandler = new LdapHandler()) {
            for (String cert : certs) {
                attrs = new ArrayList<LdapMod>();
                // The subject key identifier becomes the entry's cn, so two certificates with the
                // same key identifier map to the same DN.
                id = CertUtil.getSubjectKeyIdentifier(cert);
                _log.info("create vAPI called for Id : " + id);
                String finalDN = addCnToDN(id, certDN);
                String subjectDN = CertUtil.getSubjectDN(cert);
                // The CRL is split off before the existence check so the stored certificate text
                // is compared without any trailing CRL block.
                String[] disCert = disassembleCertCrl(cert);
                certCleaned = disCert[CERT_INDEX];
                //examine existence of the other crl
                if (disCert[CRL_INDEX] != null) {
                    crl = disCert[CRL_INDEX];
                }
                // before adding certCleaned check if it exists
                if (ldapHandler.entryExists(id, certDN, certCleaned)) {
                    _log.info("cert already exist for Id : " + id);
                    continue;
                }
                // examine validation of the certificate
                boolean isValidCA = false;
                try {
                    // The expiry exceptions are subclasses of CertificateException. They are
                    // caught here and rethrown as plain Exceptions, so the outer
                    // CertificateException handler never sees them and they reach the generic
                    // handler instead.
                    isValidCA = CertUtil.validateCACertificate(certCleaned);
                } catch(CertificateExpiredException e1) {
                    _log.error("Certificate bearing subject " + subjectDN + " is expired");
                    throw new Exception("Certificate bearing subject " + subjectDN + " is expired. " +
                            "Please retry with a valid certificate chain");
                } catch(CertificateNotYetValidException e1) {
                    _log.error("Certificate bearing subject " + subjectDN + " is not yet valid");
                    throw new Exception("Certificate bearing subject " + subjectDN + " is not yet valid. " +
                            "Please retry with a valid certificate chain");
                }
                // A false result means the certificate parsed and is within its validity dates but
                // does not qualify as a CA.
                if(!isValidCA) {
                    _log.info("Certificate bearing subject " + subjectDN + " is not a valid CA certificate");
                    throw new Exception("Certificate bearing subject " + subjectDN + " is not a valid CA certificate. " +
                            "Please retry with a valid certificate chain");
                }
                // addAttr for cert entry
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "objectClass", CertUtil.CERTCLASS);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cn", id);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cACertificate", certCleaned);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cACertificateDN", subjectDN);
                // Only non-admin calls add flags=1; addRootCert passes isAdmin true, so its
                // entries carry no flags attribute.
                if (!isAdmin) {
                    _log.info("create vAPI setting flag = 1 for Id : " + id);
                    LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "flags", "1");
                }
                if (crl != null) {
                    _log.info("create vAPI adding CRL for Id : " + id);
                    LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "certificateRevocationList", crl);
                }
                // Each certificate is written in its own add call with no rollback, so entries
                // added before a later certificate fails validation stay in LDAP.
                ldapHandler.getLdapConnection().addObject(finalDN, attrs.toArray(new LdapMod[attrs.size()]));
            }
            // The refresh runs once after the loop, even if every certificate was skipped as
            // existing.
            new RootFetch().doRootFetch(true);
        } catch (CertificateException ce) {
            // Parse or decode failures from the CertUtil calls land here and are replaced with a
            // format message that does not include the original cause.
            _log.error("Unable to parse or decode the certificate. Certificate formating issue due to " + ce.getMessage());
            throw new Exception("Unable to parse or decode the certificate. Please check the certificate format " +
                    "and retry with a proper and valid PEM encoded certificate");
        } catch (Exception e) {
            // Failure telemetry is pushed before wrapping, and the original message is kept as the
            // suffix of the new exception.
            TelemetryData.pushTelemetryDatatoVAC(CREATE_ROOT_API, CREATE_ROOT_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
            throw new Exception("create trusted root chain failed : " + e.getMessage());
        }
        // Success telemetry is reached only when the try block completes without any exception.
        TelemetryData.pushTelemetryDatatoVAC( CREATE_ROOT_API, CREATE_ROOT_API_DESC,
                apiStartTime , API_PASS_STATUS);
        // The method returns null when the request chain is empty, because the loop never assigns
        // id.
        return id;
    }

    /**
     * This api extract the Cert and CRL part from the input string
     * @param certBlob input string
     * @return crl and cetCleaned in string array
     * @throws Exception
     */
    private String[] disassembleCertCrl(String certBlob) throws Exception {
        // Only the first CRL_PREFIX occurrence and the first CRL_SUFFIX occurrence are used. For
        // "CERT\n<prefix>...<suffix>" the CRL becomes "<prefix>...<suffix>" and the certificate
        // becomes "CERT" once trimmed.
        String crl = null;
        String cert = certBlob;;
        int beginIdx = certBlob.indexOf(CertUtil.CRL_PREFIX);
        int endIdx = -1;
        String[] resultArr = new String[2];
        if(beginIdx != -1) {
            endIdx = certBlob.indexOf(CertUtil.CRL_SUFFIX);
            if(endIdx == -1) {
                // A CRL start marker without a matching end marker is rejected instead of being
                // stored as part of the certificate.
                throw (new Exception("Invalid CRL section: missing suffix"));
            }
            endIdx = endIdx + CertUtil.CRL_SUFFIX.length();
            crl = certBlob.substring(beginIdx, endIdx).trim();
            // The certificate text is the blob with every occurrence of the extracted CRL text
            // removed, then trimmed.
            cert = certBlob.replace(crl, "").trim();
        }
        resultArr[CERT_INDEX] = cert;
        resultArr[CRL_INDEX] = crl;
        return resultArr;
    }

    /**
     * adds the given trustedRoot certificate to LDAP
     *
     * @param id           The id of the trusted root certificate
     * @param certCleaned  the cert to be added
     * @param crl          the revocation list for the cert
     * @return the ID of the trusted root certificate added to VC
     * @throws Exception
     */
    public String addTrustedRoot(String id, String certCleaned, String crl) throws Exception {

        String certDN = LdapHandler.getTrustedCertDNFormat();
        List<LdapMod> attrs = null;
        attrs = new ArrayList<LdapMod>();
        String finalDN = addCnToDN(id, certDN);
        // The subject DN is parsed before the LDAP connection opens, so a malformed certificate
        // fails without ever connecting.
        String subjectDN = CertUtil.getSubjectDN(certCleaned);

        _log.info("AddTrustedRoot called for ID :- " + id);

        try (LdapHandler ldapHandler = new LdapHandler()) {
            if (ldapHandler.entryExists(id, certDN, certCleaned)) {
                _log.info("AddTrustedRoot cert already exist");
                // A duplicate is thrown inside the try, logged by the catch below and rethrown
                // unchanged to the caller.
                throw (new AlreadyExistsException("Cert already exists Id:" + id));
            } else {
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "objectClass", CertUtil.CERTCLASS);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cn", id);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cACertificate", certCleaned);
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "cACertificateDN", subjectDN);
                // Both null and empty CRLs are treated as absent here, unlike createTrustedChain,
                // which checks only for null.
                if (crl != null && !crl.isEmpty()) {
                    _log.info("addTrustedRoot adding CRL : " + crl);
                    LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "certificateRevocationList", crl);
                }
                // Entries added through this path always carry flags=1, regardless of caller.
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, "flags", "1");
                ldapHandler.getLdapConnection().addObject(finalDN, attrs.toArray(new LdapMod[attrs.size()]));
                _log.info("AddTrustedRoot doing root refresh for ID :- " + id);
                // The refresh runs with false here, whereas createTrustedChain passes true.
                new RootFetch().doRootFetch(false);
            }
            return id;
        } catch (Exception e) {
            _log.error("addTrustedRoot failure : " + e.getMessage());
            throw e;
        }

    }

     /**
     * Adds a new root CA Certificate. This should be in PEM format.
     * @param inputRootCert  - New Root CA Cert
     * @throws Exception
     */
    public void addRootCert(String inputRootCert) throws Exception {
        try {
            _log.info("Adding the provided root certificate ... ");
            TrustedRootChainsTypes.CreateSpec spec = new TrustedRootChainsTypes.CreateSpec();
            // CertUtil splits the PEM input into the list of individual certificate strings that
            // forms the request chain.
            List<String> certChain = CertUtil.listOfCertChainStr(inputRootCert);
            X509CertChain x509Chain = new X509CertChain();
            x509Chain.setCertChain(certChain);
            spec.setCertChain(x509Chain);
            // Admin mode means the created entries get no flags attribute.
            createTrustedChain(spec, true);
            _log.info("The provided root certificate is added successfully");
        } catch (AlreadyExistsException e) {
            /*
             * The root certificate may already be installed.
             * Ignore the certificate installation and continue.
             */
            _log.info("Certificate already exists");
        } catch (Exception e) {
            // All failures other than AlreadyExistsException are logged and rethrown unchanged.
            _log.error("Caught exception: " + e.getMessage());
            throw e;
        }
    }
}

/*
 * Replaces the node's VMCA root certificate and reissues the certificates that chain to it.
 * replaceVMCARootCert drives the run. It validates the caller's spec, fills missing subject fields
 * with defaults, backs up all certificates and creates a self-signed root. It then registers the
 * root, issues a new machine SSL certificate, and reissues each solution-user certificate through
 * replaceSolutionUserCerts and genSolutionCert. The machine ID and host name from the constructor,
 * and the VMCA server context fetched at construction, are shared by all these steps. Once the
 * root exists, a failure rolls every store back, and each outcome reports a telemetry status.
 */
package com.vmware.certificatemanagement.impl.vmcaroot;

import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificate.VMCAServerContext;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.cert.VmcaUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.impl.utils.sso.LookupServiceUtil;
import com.vmware.certificatemanagement.impl.utils.vecs.KeyStoreAttributes;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.certificatemanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;
import com.vmware.vcenter.certificate_management.vcenter.VmcaRootTypes;
import com.vmware.vim.sso.client.SamlToken;

import java.net.InetAddress;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMCARootCreator {

    private final Logger _log = LoggerFactory.getLogger(VMCARootCreator.class);

    /**
     * Static, so each new instance overwrites the value seen by all instances; genSolutionCert and
     * the directory DN both build names from it.
     */
    private static String machineID;
    private String host;
    /**
     * Fetched once per instance and reused for adding the root, signing solution CSRs and rolling
     * back.
     */
    private VMCAServerContext context = VmcaUtil.getVMCAServerContext();

    private static final int KEY_LENGTH = 2048;
    /**
     * Key usage passed with each solution CSR, while VMCA_ROOT_KEY_USAGE is passed when creating
     * the self-signed root.
     */
    private static final int KEY_USAGE = 7;
    private static final int VMCA_ROOT_KEY_USAGE = 96; // 1100000
    private static final String API_FAIL_STATUS = "FAILURE";
    private static final String API_PASS_STATUS = "SUCCESS";
    private static final String CREATE_VMCAROOT_API = "create";
    private static final String CREATE_VMCAROOT_API_DESC = "Replace root cert with VMCA cert and generate other related certs.";

    /**
     * Queries the local AF client for the machine ID and resolves the local host name; if either
     * fails, construction aborts with that exception.
     */
    public VMCARootCreator()
            throws Exception {

        machineID = new VmAfClient("localhost").getMachineID();

        host = InetAddress.getLocalHost().getHostName();
    }

    /**
     * Fills gaps in the spec in place and returns it. A null spec is replaced by an empty one, so
     * every field below gets a default. Key size defaults to KEY_LENGTH (2048), and organization
     * unit gets no default.
     */
    private VmcaRootTypes.CreateSpec populateSpec(VmcaRootTypes.CreateSpec spec) {
        _log.info("Populating default values for missing parameters in input spec");

        if (spec == null)
            spec = new VmcaRootTypes.CreateSpec();

        if (spec.getKeySize() == null) {
            spec.setKeySize((long) KEY_LENGTH);
        }
        // The common name always gets a five-character random suffix, so the subject differs
        // between runs. A null name becomes "VMware-" plus the suffix, and a given name "web"
        // becomes "web-" plus the suffix.
        String uid = UUID.randomUUID().toString().substring(0, 5);
        if (spec.getCommonName() == null) {
            spec.setCommonName("VMware-" + uid);
        } else {
            spec.setCommonName(spec.getCommonName() + "-" + uid);
        }

        if (spec.getCountry() == null) {
            spec.setCountry("US");
        } 
        
        if (spec.getLocality() == null) {
            spec.setLocality("Palo Alto");
        }

        if (spec.getStateOrProvince() == null) {
            spec.setStateOrProvince("CA");
        }

        if (spec.getOrganization() == null) {
            spec.setOrganization("VMware");
        }

        if (spec.getEmailAddress() == null) {
            spec.setEmailAddress("email@acme.com");
        }

        return spec;
    }

    /**
     * Checks only country and key size, and only when they are set. Null fields pass because
     * populateSpec fills them afterwards. Every failure, including the ones thrown here, is
     * rethrown with the "Error occurred while validating input spec" prefix; for example, country
     * "USA" fails because its length is 3.
     */
    private void validateInput(VmcaRootTypes.CreateSpec spec) throws Exception {
        try {
            _log.info("Validating the input.");

            // validate the country length. Country should be represented as a
            // two-letter ISO 3166-1 country code (like, US, IN, CN etc.)
            if ((spec.getCountry() != null) && (spec.getCountry().length() != 2)) {
                _log.error("Country length is not valid.Provide two character country code.");
                throw new Exception("Country length is not valid.Provide two character country code.");
            }

            // validate key length [2048,16384]
            if ((spec.getKeySize() != null) && (spec.getKeySize() < 2048L || spec.getKeySize() > 16384L)) {
                // Reached for sizes such as 1024 or 32768; 2048, 4096 and 16384 pass.
                _log.error("Supported Key lengths ranges from KEY_LENGTH bits to 16384 bits");
                throw new Exception("Key length is not valid.");
            }

            _log.info("Successfully validated Input spec.");

        } catch (Exception e) {
            _log.error("Caught exception: " + e.getMessage());
            throw new Exception("Error occurred while validating input spec " + e.getMessage());
        }

    }

    /**
     * Issues one VMCA-signed solution-user certificate and returns {certificate PEM, private key}.
     * The common name is store-machineID, which must match the DN that replaceSolutionUserCerts
     * writes to. The local host name is passed as the CSR's host names. Of the spec, only
     * organization unit, country and key size reach the CSR; the other fields are only logged.
     */
    private String[] genSolutionCert(TlsTypes.ReplaceSpec spec, String store) throws Exception {
        long keySize = 0;
        String cName = store + "-" + machineID;
        String hostnames = host;
        String ipAddress = "";
        String organization = spec.getOrganization();
        String orgunit = spec.getOrganizationUnit();
        String locality = spec.getLocality();
        String country = spec.getCountry();
        String email = spec.getEmailAddress();

        // A null key size falls back to 2048, and createTlsReplaceSpec sets no key size.
        if (spec.getKeySize() == null)
            keySize = (long) KEY_LENGTH;
        else
            keySize = (long) spec.getKeySize();

        _log.info("Input Spec - ");
        _log.info("key size: " + keySize);
        _log.info("Common Name: " + cName);
        _log.info("Organization: " + organization);
        _log.info("Organization Unit Name: " + orgunit);
        _log.info("Email: " + email);
        _log.info("Locality: " + locality);
        _log.info("Country: " + country);
        _log.info("Hostnames: " + hostnames);
        _log.info("IP Address: " + ipAddress);

        String privateKey = VMCAAdapter2.GetPrivateKey((int) keySize);
        _log.info("Successfully generated private key.");

        // The domain name comes from a new local AF client on each call.
        String certificateRequest = VMCAAdapter2.GetCertificateRequest(privateKey, cName,
                new VmAfClient("localhost").getDomainName(), null, orgunit, null, null, country, hostnames, null,
                null, null, KEY_USAGE);
        _log.info("Successfully generated certificate signing request.");

        // Validity starts now and runs 730 days in epoch seconds: 730 × 24 × 3600 = 63,072,000
        // seconds (about two years) added to the current time.
        Long duration = 730L;
        Date notBefore = new Date();
        long timebefore = notBefore.getTime() / 1000L;
        long timedurationinseconds = duration.longValue() * 24L * 3600L;
        long timeafter = timebefore + timedurationinseconds;

        // Runs only after replaceVMCARootCert has added the new root through the same context.
        String certificate = VMCAAdapter2.VMCAGetSignedCertificateFromCSR(context, certificateRequest, timebefore, timeafter);
        _log.info("Solution certificate successfully generated.");

        // Order is fixed: index 0 is the certificate and index 1 the key, as the caller reads
        // them.
        String[] result = new String[2];
        result[0] = certificate;
        result[1] = privateKey;
        return result;

    }

    /**
     * Runs in two phases. The first validates input, fills defaults, backs up and builds the new
     * root without changing any store. The second adds the root, replaces the machine SSL
     * certificate, updates lookup service endpoints and reissues solution-user certificates, in
     * that order.
     */
    public void replaceVMCARootCert(VmcaRootTypes.CreateSpec spec) throws Exception {
        String apiStartTime = TimeUtility.getCurrentDateTime();
        String privateKey;
        String certificate;

        try {
            // Validate input spec if available and populate default values
            if (spec != null) {
                // A null spec skips validation and receives every default.
                validateInput(spec);
            }

            // Defaults are applied after validation. The backup below is taken before any store is
            // touched, and failures in the second phase call rollbackAllCerts.
            spec = populateSpec(spec);

            // Take backup of existing certs
            VecsUtil.backupallcerts();

            long keysize;
            if (spec.getKeySize() == null) {
                keysize = KEY_LENGTH;
            } else {
                keysize = spec.getKeySize();
            }

            // Generate Private Key for certificates
            _log.info("Generating private key for root certificate.");
            privateKey = VMCAAdapter2.GetPrivateKey((int) keysize);

            // 3650 days × 24 × 3600 = 315,360,000 seconds, about ten years of validity for the
            // root.
            Long duration = 3650L;
            Date notBefore = new Date();
            long timebefore = notBefore.getTime() / 1000L;
            long timedurationinseconds = duration.longValue() * 24L * 3600L;
            long timeafter = timebefore + timedurationinseconds;

            // Create Self-signed CA Certificate
            _log.info("Creating VMCA Root Certificate");
            // Self-signed with the key just generated. The local host name fills the host field,
            // and organization unit may be null because populateSpec gives it no default.
            certificate = VMCAAdapter2.createSelfSignedCertificate(spec.getCommonName(), null, spec.getCountry(),
                    spec.getLocality(), spec.getStateOrProvince(), spec.getOrganization(),
                    spec.getOrganizationUnit(), host, null, spec.getEmailAddress(), "",
                    VMCA_ROOT_KEY_USAGE, privateKey, timebefore, timeafter);
        } catch (Exception e) {
            // Failures in this first phase push FAILURE telemetry and rethrow, with the message
            // appended, without calling rollback; the root has not yet been added at this point.
            _log.error("Caught exception: " + e.getMessage());
            TelemetryData.pushTelemetryDatatoVAC(CREATE_VMCAROOT_API, CREATE_VMCAROOT_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
            throw new Exception("Error occurred while creating new VMCA root certificate." + e.getMessage());
        }

        // This phase changes stores and services, so any failure here rolls back all certificates
        // before reporting FAILURE and rethrowing.
        try {

            // Add root certificate to ROOT store
            _log.info("Adding Root certifiate to TRUSTED_ROOTS store");
            // Comes first so that the machine SSL and solution certificates below are issued after
            // the new root is in place.
            VMCAAdapter2.AddRootCertificate(context, certificate, privateKey);

            // Generate MACHINE_SSL_CERT
            TlsTypes.ReplaceSpec sslSpec = createTlsReplaceSpec(spec);
            // result[0] is used as the certificate and result[1] as the private key below.
            String[] result = CertUtil.genCertificate(sslSpec);

            // Push cert to solution user (MACHINE_SSL_CERT) store on this node
            VecsUtil.deleteEntryFromVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CSR");
            // The pending CSR entry is removed before the new machine certificate is stored under
            // __MACHINE_CERT.
            VecsUtil.convertTypesAndSetEntryToVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CERT",
                    result[0], result[1]);

            // Update lookup service endpoints with the new machine SSL cert
            LookupServiceUtil.updateLSEndpoints(result[0]);

            // Replace solution user thumbprint and push cert to all nodes
            replaceSolutionUserCerts(sslSpec);

        } catch (Exception e) {
            _log.error("Caught exception: " + e.getMessage());
            VecsUtil.rollbackAllCerts(context);
            TelemetryData.pushTelemetryDatatoVAC(CREATE_VMCAROOT_API, CREATE_VMCAROOT_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
                    throw new Exception("Error occurred while creating new VMCA root certificate." + e.getMessage());
        }
        // Success telemetry is sent only when both phases complete without an exception.
        TelemetryData.pushTelemetryDatatoVAC(CREATE_VMCAROOT_API, CREATE_VMCAROOT_API_DESC,
                    apiStartTime, API_PASS_STATUS);
    }

    /**
     * Copies only subject fields and sets no common name or key size, so genSolutionCert supplies
     * its own store-based name and the 2048 default.
     */
    private TlsTypes.ReplaceSpec createTlsReplaceSpec(VmcaRootTypes.CreateSpec spec) {
        TlsTypes.ReplaceSpec sslSpec = new TlsTypes.ReplaceSpec();

        sslSpec.setOrganization(spec.getOrganization());

        sslSpec.setOrganizationUnit(spec.getOrganizationUnit());

        sslSpec.setLocality(spec.getLocality());

        sslSpec.setStateOrProvince(spec.getStateOrProvince());

        sslSpec.setCountry(spec.getCountry());

        sslSpec.setEmailAddress(spec.getEmailAddress());

        return sslSpec;

    }

    /**
     * The trust store, vpxd-extension key store, SAML token and private key are obtained once,
     * before the loop replaces any solution-user entry, and are reused for every extension update.
     * The LDAP handler is closed when the method exits, whether it returns normally or throws.
     */
    private void replaceSolutionUserCerts(TlsTypes.ReplaceSpec sslSpec) throws Exception {

        try (LdapHandler ldapHandler = new LdapHandler()) {

            // Load truststore
            KeyStore trustStore = VecsUtil.loadKeystore("VKS", "TRUSTED_ROOTS");

            // create sts token
            KeyStore keyStore = VecsUtil.loadKeystore("VKS", "vpxd-extension");
            SamlToken token = ServiceUtil.getSamlTokenForSolution("vpxd-extension");

            Key pk = VecsUtil.getKeyFromVecs("VKS", "vpxd-extension", "vpxd-extension");
            String domainDN = Helper.getDomainDN();


            // Each store gets a new key and certificate, has its VECS entry replaced under an
            // alias equal to the store name, and has its certificate written to its directory DN.
            for (String store : KeyStoreAttributes.stores) {

                _log.info("Replacing Solution user certificate for store: " + store);

                // Generate new solution certificate and update the solution user store
                String[] keyCertPair = genSolutionCert(sslSpec, store);
                String certificate = keyCertPair[0];
                String privateKey = keyCertPair[1];

                VecsUtil.deleteEntryFromVecs("VKS", store, store);
                VecsUtil.convertTypesAndSetEntryToVecs("VKS", store, store, certificate, privateKey);
                // Must match the common name from genSolutionCert. For example, store "vpxd" with
                // machine ID m gives "CN=vpxd-m,CN=ServicePrincipals," followed by the domain DN.
                String finalDN = "CN=" + store + "-" + machineID + ",CN=ServicePrincipals," + domainDN;

                // Update cert in solution user DN in VMDir
                _log.info("Exporting Solution user certificate to VMDir " + finalDN);
                
                // The PEM is parsed so its subject name and binary form can be written to the
                // directory entry.
                X509Certificate x509Cert = CertUtil.convertPemtoX509(certificate);
                ldapHandler.updateBinaryEncodedCertToDN(finalDN,
                        x509Cert.getSubjectX500Principal().getName(), x509Cert);

                // Handle VC Extension certificates
                if (store == "vpxd-extension") {
                    // For the vpxd-extension store, the new pair is also registered for these
                    // three extension solutions.
                    String extnsoln[] = {"com.vmware.vim.eam", "com.vmware.rbd", "com.vmware.imagebuilder"};
                    for (String solnname: extnsoln) {
                        ServiceUtil.updateExtensionCertInVC(keyCertPair, trustStore, keyStore, token, pk,
                        solnname);
                    }

                }
            
            }
        } catch (Exception e) {
            throw e;
        }

    }
}

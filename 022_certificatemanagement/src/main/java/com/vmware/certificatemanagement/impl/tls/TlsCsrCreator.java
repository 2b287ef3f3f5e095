/*
 * Builds a certificate signing request for the machine SSL certificate from a caller's spec.
 * generateCSR reads the PNID from VmAfClient and uses it as the default common name and as the SAN
 * hostname or IP. It merges the caller's SANs, checks the key size, and then has VMCAAdapter2
 * generate a private key and the CSR. A short-lived certificate signed for that CSR is stored in
 * VECS with the key. Only the CSR text is returned; the private key stays in VECS.
 */
package com.vmware.certificatemanagement.impl.tls;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;
import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificate.VMCAServerContext;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.cert.VmcaUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsCsrTypes;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsCsrCreator {

    private final Logger _log = LoggerFactory.getLogger(TlsCsrCreator.class);

    private static final String API_FAIL_STATUS = "FAILURE";
    private static final String API_PASS_STATUS = "SUCCESS";
    private final static String CREATE_CSR_API = "create";
    private final static String CREATE_CSR_API_DESC = "Generating a new certifcate signing request.";

    /*
     * This method generate the CSR with user provided input and update the
     * certificate into VECS.
     * 
     * @param Spec spec
     * 
     * @throws Exception
     * 
     * @throws IllegalArgumentException
     * 
     * return Info
     */
    public TlsCsrTypes.Info generateCSR(TlsCsrTypes.Spec spec) throws IllegalArgumentException, Exception {

        // Empty strings mean not set; the check after SAN handling requires at least one of
        // hostnames and ipAddress to be non-empty.
        long keySize = 0L;
        String cName = "";
        String hostnames = "";
        String ipAddress = "";

        _log.info("Generating a new certifcate signing request for user provided input specifications");

        String apiStartTime = TimeUtility.getCurrentDateTime();

        String organization = spec.getOrganization();

        String orgUnit = spec.getOrganizationUnit();

        String locality = spec.getLocality();

        String state = spec.getStateOrProvince();

        String country = spec.getCountry();

        String email = spec.getEmailAddress();

        String pnid;

        try {

            pnid = (new VmAfClient("localhost")).getPNID();

            // A blank organization unit becomes null only in the local value; unlike TlsCreator,
            // the spec itself is left unchanged.
            if (spec.getOrganizationUnit() != null && spec.getOrganizationUnit().trim().isEmpty()) {
                orgUnit = null;
            }

            // Without a key size the default is 2048 bits, the lower bound checked later.
            if (spec.getKeySize() == null) {
                keySize = 2048;
            } else {
                keySize = spec.getKeySize();
            }

            if (spec.getCommonName() == null) {
                cName = pnid;
            } else {
                cName = spec.getCommonName();

            }

            CertUtil.checkCNHasWc(cName);

            // Setting the corresponding values for hostname and IP address with
            // pnid
            if (InetAddresses.isInetAddress(pnid)) {
                ipAddress = pnid;
            } else if (InternetDomainName.isValid(pnid)) {
                hostnames = pnid;
            }

            // Check not-null for Subject Alternative Name
            if (spec.getSubjectAltName() != null) {

                // Check Wildcards supplied
                CertUtil.checkSANHasWc(spec.getSubjectAltName());
                // The PNID values, empty strings included, are appended to the spec's own list
                // before Helper.getIpDnsEntries splits it into DNS and IP entries; a null map
                // keeps the PNID values, and a missing key yields an empty string.
                List<String> hosts = spec.getSubjectAltName();
                hosts.add(hostnames);
                hosts.add(ipAddress);
                Map<String, String> subjectAltNames = Helper.getIpDnsEntries(hosts);
                if (subjectAltNames != null) {
                    hostnames = subjectAltNames.getOrDefault("DNS", "");
                    ipAddress = subjectAltNames.getOrDefault("IP", "");
                }
            }

            if (hostnames.isEmpty() && ipAddress.isEmpty()) {
                _log.error("hostname and ipaddress not set, pnid = " + pnid);
                throw new Exception("Invalid PNID");
            }

        } catch (IllegalArgumentException exp) {
            // IllegalArgumentException keeps its type when rethrown; other errors, the Invalid
            // PNID case included, are wrapped with a parse-failure message. Both paths record
            // FAILURE telemetry first.
            TelemetryData.pushTelemetryDatatoVAC(CREATE_CSR_API, CREATE_CSR_API_DESC, apiStartTime,
                    API_FAIL_STATUS);
            throw exp;
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(CREATE_CSR_API, CREATE_CSR_API_DESC, apiStartTime,
                    API_FAIL_STATUS);

            throw new Exception("Failed to parse input arguments : " + e.getMessage());
        }

        _log.info("Input Spec - ");
        _log.info("key size: " + keySize);
        _log.info("Common Name: " + cName);
        _log.info("Organization: " + organization);
        _log.info("Organization Unit Name: " + orgUnit);
        _log.info("Email: " + email);
        _log.info("Locality: " + locality);
        _log.info("State: " + state);
        _log.info("Country: " + country);
        _log.info("Hostnames: " + hostnames);
        _log.info("IP Address: " + ipAddress);

        // The lower bound is tested on the int and the upper bound on the long: a key size of
        // 4294969344 (2^32 + 2048) narrows to 2048 but is still rejected by the long comparison.
        int keyLength = (int) keySize;

        if (keyLength < 2048 || keySize > 16384L) {
            _log.error("Supported Key length ranges from 2048 bits to 16384 bits. User Provided Key length is "
                    + Integer.toString(keyLength));

            TelemetryData.pushTelemetryDatatoVAC(CREATE_CSR_API, CREATE_CSR_API_DESC, apiStartTime,
                    API_FAIL_STATUS);

            throw new Exception("Key length is not valid");
        }

        _log.info("User provided key size: " + Integer.toString(keyLength));

        // Failures from key generation onward propagate without a FAILURE telemetry record; only
        // parsing and key-size errors push one.
        String privateKey = VMCAAdapter2.GetPrivateKey(keyLength);
        _log.info("Successfully generated private key");

        String certificateRequest = VMCAAdapter2.GetCertificateRequest(privateKey, cName, null,
                organization, orgUnit, locality, state, country, hostnames, null, email, ipAddress,
                7);
        _log.info("Successfully generated certificate signing request");

        VMCAServerContext context = VmcaUtil.getVMCAServerContext();
        Date notBefore = new Date();
        // Validity bounds are in seconds since the epoch; with timebefore T, the signed
        // certificate's window ends at T + 6.
        long timebefore = (notBefore.getTime()) / 1000;
        long timeafter = (timebefore)+ 6;

        String certificate = VMCAAdapter2.VMCAGetSignedCertificateFromCSR(context, certificateRequest, timebefore, timeafter);

        // Certificate and private key go together into store MACHINE_SSL_CERT under alias
        // __MACHINE_CSR, the entry TlsCreator deletes after a successful replacement.
        VecsUtil.convertTypesAndSetEntryToVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CSR", certificate, privateKey);

        _log.info("Successfully stored the private key to VECS store MACHINE_SSL_CERT, alias __MACHINE_CSR");

        _log.info("CSR generation API executed successfully");

        TlsCsrTypes.Info result = new TlsCsrTypes.Info();
        result.setCsr(certificateRequest);

        TelemetryData.pushTelemetryDatatoVAC(CREATE_CSR_API, CREATE_CSR_API_DESC, apiStartTime,
                API_PASS_STATUS);

        return result;
    }
    
}

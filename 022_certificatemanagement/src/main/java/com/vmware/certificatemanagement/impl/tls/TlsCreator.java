/*
 * Replaces the machine SSL certificate with one generated from a caller's spec.
 * replaceMachineSSLwithVMCAcert validates the spec and has CertUtil produce a certificate and
 * private key. It then stores them in VECS after a backup, removes the pending __MACHINE_CSR entry
 * and updates the lookup service endpoints, rolling VECS back if that last step fails. Each run
 * ends with one telemetry record: FAILURE from the catch, or SUCCESS after the try.
 */
package com.vmware.certificatemanagement.impl.tls;

import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.sso.LookupServiceUtil;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsCreator {

    private final Logger _log = LoggerFactory.getLogger(TlsCreator.class);

    private final static String API_FAIL_STATUS = "FAILURE";
    private final static String API_PASS_STATUS = "SUCCESS";
    private final static String REPLACE_VMCA_SIGNED_API = "replaceVmcaSigned";
    private final static String REPLACE_VMCA_SIGNED_API_DESC = "Replace Machine SSL Certificate with VMCA signed certificate.";

    /*
     * This method generate the Machine SSL certificate with user provided input
     * and update the certificate into VECS.
     * 
     * @param ReplaceSpec spec
     * 
     * @throws Exception
     * 
     * @throws IllegalArgumentException
     */
    public void replaceMachineSSLwithVMCAcert(TlsTypes.ReplaceSpec spec) throws Exception {

        // Captured before validation, so even a rejected spec is reported with its start time.
        String apiStartTime = TimeUtility.getCurrentDateTime();
        try {

            validateInput(spec);
            // genCertificate returns a pair: index 0 is the certificate and index 1 the private
            // key.
            String result[] = CertUtil.genCertificate(spec);
            String certificate = result[0];
            String privateKey = result[1];

            VecsUtil.backupAndUpdateTlsInVecs(certificate, privateKey);

            // Delete the __MACHINE_CSR entry from VECS
            VecsUtil.deleteEntryFromVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CSR");

            // Only the lookup service step triggers a rollback of the machine SSL certificate in
            // VECS; failures in the earlier VECS steps reach the outer catch without one.
            try {
                LookupServiceUtil.updateLSEndpoints(certificate);
            } catch (Exception e) {
                _log.error("Failed to update lookupservice endpoints with new TLS certificate.");
                VecsUtil.rollbackMachineSSLCert();
                // Rethrowing sends the error to the outer catch, which logs it and records FAILURE
                // telemetry.
                throw e;
            }

        } catch (Exception e) {
            _log.error("replaceMachineSSLwithVMCAcert :: Update failed. Caught exception: "
                    + e.getMessage());

            // pushTelemetryDatatoVAC logs its own failures instead of throwing, so the original
            // exception is what the caller receives.
            TelemetryData.pushTelemetryDatatoVAC(REPLACE_VMCA_SIGNED_API, REPLACE_VMCA_SIGNED_API_DESC,
                    apiStartTime, API_FAIL_STATUS);

            throw e;
        }

        TelemetryData.pushTelemetryDatatoVAC(REPLACE_VMCA_SIGNED_API, REPLACE_VMCA_SIGNED_API_DESC,
                apiStartTime, API_PASS_STATUS);
    }

    /*
     * This method validate the input ReplaceSpec.
     * 
     * @param ReplaceSpec spec.
     * 
     * @throws IllegalArgumentException
     */
    private void validateInput(TlsTypes.ReplaceSpec spec) throws IllegalArgumentException, Exception {

        _log.info("Validating the input.");

        if (spec.getOrganization() == null || spec.getLocality() == null
                || spec.getStateOrProvince() == null || spec.getCountry() == null
                || spec.getEmailAddress() == null) {
            _log.error("Mandatory field can not be empty");
            throw new IllegalArgumentException("Mandatory field can not be empty");
        }

        // Country must be exactly two characters: US passes, while USA or U fails.
        if (spec.getCountry().length() != 2) {
            _log.error(
                    "Country length is not valid.Provide two character country code.");
            throw new IllegalArgumentException(
                    "Country length is not valid.Provide two character country code.");
        }

        // Key size is optional here; when given it must lie in 2048..16384 inclusive, so 2048 and
        // 16384 pass and 1024 fails.
        if (spec.getKeySize() != null && (spec.getKeySize() < 2048L || spec.getKeySize() > 16384L)) {
            _log.error("Supported Key length ranges from 2048 bits to 16384 bits");
            throw new IllegalArgumentException("Key length is not valid");
        }

        // A blank organization unit is replaced with null on the caller's spec object itself, so
        // genCertificate sees null rather than whitespace.
        if (spec.getOrganizationUnit() != null && spec.getOrganizationUnit().trim().isEmpty()) {
            spec.setOrganizationUnit(null);
        }

        CertUtil.checkCNHasWc(spec.getCommonName());
        CertUtil.checkSANHasWc(spec.getSubjectAltName());

        _log.info("Successfully validated Input spec");
    }
}

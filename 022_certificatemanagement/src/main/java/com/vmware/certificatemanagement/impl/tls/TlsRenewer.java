/*
 * Renews the machine TLS certificate by having the certificate authority reached through VmcaUtil
 * sign a new certificate for the existing private key. renewMachineSSLCert runs the steps in a
 * fixed order. It confirms that authority issued the current certificate, settles the validity in
 * days, builds a CSR from the current certificate and key, and gets the CSR signed. It then writes
 * the new certificate with the same key into VecsUtil's store and updates the lookup service
 * endpoints, rolling the store back if that update fails. Each call pushes one failure or success
 * telemetry record.
 */
package com.vmware.certificatemanagement.impl.tls;

import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificate.VMCAServerContext;
import com.vmware.certificatemanagement.impl.exceptions.UnSupportedException;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.cert.VmcaUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.sso.LookupServiceUtil;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import java.security.Key;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsRenewer {

    private final Logger _log = LoggerFactory.getLogger(TlsRenewer.class);
    private static final String API_FAIL_STATUS = "FAILURE";
    private static final String API_PASS_STATUS = "SUCCESS";
    private static final String RENEW_API = "renew";
    private static final String RENEW_API_DESC = "Renew Machine SSL certificate";

    /**
     * duration is in days and may be null, which selects the 730-day default.
     */
    public void renewMachineSSLCert(Long duration) throws Exception {
        _log.info("TLS certificate renew operation is initiated");
        String apiStartTime = TimeUtility.getCurrentDateTime();
        try {
            // The issuer check runs first, so a third-party certificate is rejected with
            // UnSupportedException before the duration is validated.
            validateIssuer();
            duration = validateDuration(duration);
            String certificate = generateTlsCert(duration);
            updateMachineTls(certificate);
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(RENEW_API, RENEW_API_DESC, apiStartTime, API_FAIL_STATUS);
            throw e;
        }
        TelemetryData.pushTelemetryDatatoVAC(RENEW_API, RENEW_API_DESC, apiStartTime, API_PASS_STATUS);
        _log.info("The TLS certificate is successfully renewed");
    }

    /**
     * The CSR comes from the current certificate and its private key, so the renewed certificate
     * keeps the same key pair.
     */
    private String getCSRFromCert() throws Exception {
        _log.info("Generating CSR from the TLS cert and private key");
        String certificateRequest = null;
        try {
            Key key = VecsUtil.getKeyFromVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CERT");
            String PrivateKeyStr = CertUtil.convertKeyToString(key);
            String tlsCertStr = VecsUtil.getTlsCertAsPEM();
            certificateRequest = VMCAAdapter2.VMCAGetCSRFromCert(tlsCertStr, PrivateKeyStr);
            return certificateRequest;
        } catch (Exception e) {
            // Every failure here is rethrown as a plain Exception with a fixed message, and the
            // original message is only logged.
            _log.error("Unable to retrieve the entries from the VECS store due to " + e.getMessage());
            throw new Exception("Unable to retrieve the entries from the VECS store");
        }
    }

    private String generateTlsCert(Long duration) throws Exception {
        String certificateRequest = getCSRFromCert();
        _log.info("Successfully generated the certificate signing request" + certificateRequest);
        VMCAServerContext context = VmcaUtil.getVMCAServerContext();
        Date notBefore = new Date();
        // Times are passed to the signer in whole seconds since the epoch.
        long timebefore = notBefore.getTime() / 1000L;
        // The default 730 days gives 730 × 24 × 3600 = 63,072,000 seconds, so the certificate runs
        // from now to 730 days later. The 730-day cap keeps this product small.
        long timedurationinseconds = duration * 24 * 3600;
        long timeafter = timebefore + timedurationinseconds;
        String certificate = VMCAAdapter2.VMCAGetSignedCertificateFromCSR(context, certificateRequest, timebefore, timeafter);
        _log.info("TLS certificate successfully generated");
        return certificate;

    }

    /**
     * Accepts null, which is replaced by 730, or any value from 1 to 730 inclusive, and returns
     * the effective duration. Zero, negatives and anything above 730 throw
     * IllegalArgumentException.
     */
    private Long validateDuration(Long duration) throws IllegalArgumentException {
        final Long DEFAULT_DURATION_PERIOD = 730L; // NOTE: Duration given in days. (2 years)
        if (duration == null) {
            duration = DEFAULT_DURATION_PERIOD;
        } else {
            if (duration <= 0) {
                throw new IllegalArgumentException("The specified duration should be greater that zero days");
            }
            if (duration > DEFAULT_DURATION_PERIOD) {
                _log.error("The specified duration should be less than or equal to " + DEFAULT_DURATION_PERIOD + " days (two years)");
                throw new IllegalArgumentException("The specified duration should be less than or equal to " + DEFAULT_DURATION_PERIOD + " days (two years)");
            }
        }
        return duration;
    }

    private void validateIssuer() throws UnSupportedException, Exception {
        boolean isVmca = VmcaUtil.checkIfVMcaGenerated();
        if (!isVmca) {
            throw new UnSupportedException("The TLS certificate on this node is not VMCA generated and the renew operation is not supported for third party CA issued certificates");
        }
    }

    private void updateMachineTls(String certificate) throws Exception {
        // This reads the same private key that getCSRFromCert used, so the key stored with the new
        // certificate matches the signed CSR.
        Key key = VecsUtil.getKeyFromVecs("VKS", "MACHINE_SSL_CERT", "__MACHINE_CERT");
        char[] PrivateKeyChars = CertUtil.convertKeyToString(key).toCharArray();
        TlsTypes.Spec spec = new TlsTypes.Spec();
        spec.setCert(certificate);
        spec.setKey(PrivateKeyChars);
        replaceMachineTlsCert(spec);
        _log.info("The TLS certificate is successfully renewed");
    }

    /**
     * First writes the new certificate and key into VecsUtil's store, backing up the old entry,
     * and then pushes the certificate to the lookup service endpoints.
     */
    private void replaceMachineTlsCert(TlsTypes.Spec spec) throws Exception {

        String inputX509Cert = spec.getCert();
        _log.info("Input MACHINE_SSL certificate : " + inputX509Cert);
        // String.valueOf turns the char[] key back into the text that convertKeyToString produced.
        String inputX509Key = String.valueOf(spec.getKey());
        VecsUtil.backupAndUpdateTlsInVecs(inputX509Cert, inputX509Key);
        try {
            LookupServiceUtil.updateLSEndpoints(inputX509Cert);
        } catch (Exception e) {
            VecsUtil.rollbackMachineSSLCert();
            throw new Exception("replaceMachineTlsCert :: Update failed. Caught exception" + e.getMessage());
        }
        _log.info("TLS Certificate replaced successfully");
    }

}

/*
 * Creates OvfToolExecution instances for a deployment target. It fetches the SHA-256 certificate
 * thumbprint from the target address through the injected SslUtil and passes it to the builder,
 * which emits it as --targetSSLThumbprint.
 */
package com.vmware.evo.sddc.common.client.vmware.ovf;

import com.vmware.evo.sddc.common.util.SslUtil;

import java.security.cert.CertificateEncodingException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class OvfToolExecutionFactory {

    @Autowired
    private SslUtil sslUtil;

    public OvfToolExecution createOvfToolExecution(final String ovftoolPath, final boolean allowExtraConfig,
                                                   final String targetVmAddress) throws CertificateEncodingException {
        // Uses a null Photon version, so any DNS property is emitted with the uppercase key.
        return createOvfToolExecution(ovftoolPath, allowExtraConfig, targetVmAddress, null);
    }

    public OvfToolExecution createOvfToolExecution(final String ovftoolPath, final boolean allowExtraConfig,
            final String targetVmAddress, final Integer photonMajorVersion) throws CertificateEncodingException {
        final SslUtil.FingerprintAlgorithm algorithm = SslUtil.FingerprintAlgorithm.SHA_256;
        // The target is contacted on each call; a CertificateEncodingException propagates to the
        // caller.
        final String targetThumbprint = sslUtil.getCertificateThumbprint(targetVmAddress, algorithm);
        log.debug("Thumbprint of the certificate retrieved from {} is {}", targetVmAddress, targetThumbprint);
        return new OvfToolExecution(ovftoolPath, allowExtraConfig, targetThumbprint, photonMajorVersion);
    }
}

/*
 * Turns CRL checking on or off in an NSX manager's global security configuration. Both public
 * methods open a manager connection in try-with-resources and hand it to one shared helper. They
 * differ only in which factory method opens that connection. The helper reads the current config,
 * sets the flag, writes it back and checks the result. The connection is closed once the helper
 * returns or throws.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.SecurityGlobalConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.common.nsxt.services.spi.NsxtSecurityGlobalConfigService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class NsxtSecurityGlobalConfigServiceImpl implements NsxtSecurityGlobalConfigService {

    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    public NsxtSecurityGlobalConfigServiceImpl(
            NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean manageCrlCertValidation(RemoteEndpoint nsxtManager,
                                           boolean enableCrlCheck) throws NsxtServiceException {
        try (
                NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager, true)) {
            return manageCrlCertValidationHelper(enableCrlCheck,
                    manager);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean manageCrlCertValidationWithCustomTrust(
            final RemoteEndpoint nsxtManager, final boolean enableCrlCheck)
            throws NsxtServiceException {
        try (
                NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(
                        nsxtManager)) {
            return manageCrlCertValidationHelper(enableCrlCheck,
                    manager);
        }
    }

    /**
     * Reads the whole config first, so the update carries every current field unchanged and only
     * the CRL flag differs. On success it returns the requested value, not a re-read one: for
     * enableCrlCheck = false the result is false only after the manager's reply also reports
     * false.
     */
    private boolean manageCrlCertValidationHelper(final boolean enableCrlCheck,
                                                  final NsxtManagerConnection manager)
            throws NsxtServiceException {
        SecurityGlobalConfig securityGlobalConfig = manager.securityGlobalConfigs()
                .get();

        securityGlobalConfig.setCrlCheckingEnabled(enableCrlCheck);
        SecurityGlobalConfig updatedConfig = manager.securityGlobalConfigs()
                .update(securityGlobalConfig);
        // If the manager's reply does not report the requested state, the change counts as failed
        // and an exception is thrown instead of returning.
        if (updatedConfig.getCrlCheckingEnabled() != enableCrlCheck) {
            throw new NsxtServiceException(
                    "Couldn't modify the SecurityGlobalConfig");
        }
        return enableCrlCheck;
    }

}

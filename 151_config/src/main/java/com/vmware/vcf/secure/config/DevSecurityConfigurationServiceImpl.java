package com.vmware.vcf.secure.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Security configuration for dev and bootstrap profiles, with FIPS mode disabled and no trusted certificates or keys.
 */
@Component
@Profile("dev-security | vcf-bootstrap")
public class DevSecurityConfigurationServiceImpl implements SecurityConfigurationService {

    /**
     * The FIPS list is never reached here because isFipsModeEnabled is fixed to false, so only the
     * general list is used.
     */
    private final CipherSuitesConfig cipherSuitesConfig;

    /**
     * Dev environment security configuration service constructor.
     *
     * @param cipherSuitesConfig Supported ciphers configuration
     */
    @Autowired
    public DevSecurityConfigurationServiceImpl(final CipherSuitesConfig cipherSuitesConfig) {
        this.cipherSuitesConfig = cipherSuitesConfig;
    }

    /**
     * This is fixed to false for these profiles, whatever LocalFipsChecker or the host reports.
     */
    @Override
    public boolean isFipsModeEnabled() {
        return false;
    }

    /**
     * This always yields the general suites because the condition above is constant.
     */
    @Override
    public String[] getCipherSuites() {
        return isFipsModeEnabled()
                ? cipherSuitesConfig.getFipsCipherSuites()
                : cipherSuitesConfig.getGeneralCipherSuites();
    }

    /**
     * A new mutable map is returned on each call, so callers may add entries without affecting
     * later calls.
     */
    @Override
    public Map<String, String> getTrustedCertificates() {
        return new HashMap<>();
    }

    /**
     * The returned list is immutable, so adding to it throws UnsupportedOperationException.
     */
    @Override
    public List<HostSshKey> getTrustedHostSshKeys() {
        return Collections.emptyList();
    }
}

/*
 * Fixed security settings for environments outside SDDC Manager. FIPS is always reported off, so
 * cipher suites come from the general list, and no trusted certificates or SSH keys are supplied.
 */
package com.vmware.vcf.secure.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Very basic security configuration for non-sddc manager environments.
 */
public class NonSddcManagerEnvironmentSecurityConfigurationServiceImpl implements SecurityConfigurationService {

    /**
     * Set once by the constructor and read only by getCipherSuites.
     */
    private final CipherSuitesConfig cipherSuitesConfig;

    /**
     * Non sddc environment security configuration service constructor.
     *
     * @param cipherSuitesConfig Supported ciphers configuration
     */
    @Autowired
    public NonSddcManagerEnvironmentSecurityConfigurationServiceImpl(final CipherSuitesConfig cipherSuitesConfig) {
        this.cipherSuitesConfig = cipherSuitesConfig;
    }

    @Override
    public boolean isFipsModeEnabled() {
        return false;
    }

    @Override
    public String[] getCipherSuites() {
        // Because isFipsModeEnabled returns false, this always takes the general branch, which
        // probes the JVM's TLS context on each call.
        return isFipsModeEnabled()
                ? cipherSuitesConfig.getFipsCipherSuites()
                : cipherSuitesConfig.getGeneralCipherSuites();
    }

    @Override
    public Map<String, String> getTrustedCertificates() {
        // A new mutable map is returned per call, so one caller's additions never reach another
        // caller.
        return new HashMap<>();
    }

    @Override
    public List<HostSshKey> getTrustedHostSshKeys() {
        // With this empty list, the per-host default lookup returns an empty list for any
        // non-blank host.
        return Collections.emptyList();
    }
}

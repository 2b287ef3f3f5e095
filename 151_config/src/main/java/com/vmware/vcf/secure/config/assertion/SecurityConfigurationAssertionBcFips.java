/*
 * Checks the order of the JCA providers returned by Security.getProviders(). The BouncyCastle FIPS
 * provider must come first and the BouncyCastle JSSE provider second. Any other arrangement throws
 * a SecurityConfigurationAssertionException.
 */
package com.vmware.vcf.secure.config.assertion;

import java.security.Provider;
import java.security.Security;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SecurityConfigurationAssertionBcFips implements SecurityConfigurationAssertion {
    @Override
    public void doAssert() {
        final Provider[] providers = Security.getProviders();
        // An empty provider list fails here, before any element is read.
        if (providers == null || providers.length == 0) {
            throw new SecurityConfigurationAssertionException(
                    "No JCA Cryptographic Service Provide configured. Check your java.security file.");
        }
        if (!(providers[0] instanceof BouncyCastleFipsProvider)) {
            throw new SecurityConfigurationAssertionException(
                    "BouncyCastleFipsProvider is not FIRST JCA Cryptographic Service Provide configured. Check your java.security file.");
        }
        // The length test keeps the index in range: with a single provider, providers[1] is never
        // read, and the check fails.
        if (providers.length < 2 || !(providers[1] instanceof BouncyCastleJsseProvider)) {
            throw new SecurityConfigurationAssertionException(
                    "BouncyCastleJsseProvider is not SECOND JCA Cryptographic Service Provider configured. Check your java.security file.");
        }
    }
}

/*
 * Passes only if CryptoServicesRegistrar reports approved-only mode. Otherwise it throws an
 * exception whose message names the system property to set.
 */
package com.vmware.vcf.secure.config.assertion;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SecurityConfigurationAssertionApprovedMode implements SecurityConfigurationAssertion {
    @Override
    public void doAssert() {
        log.debug("Checking BouncyCastleFips is in Approved Mode.");
        // The mode is read when the check runs, so a failure reflects the state at that moment.
        if (!CryptoServicesRegistrar.isInApprovedOnlyMode()) {
            throw new SecurityConfigurationAssertionException(
                    "BouncyCastle IS NOT in Approved Mode. Please, check system property org.bouncycastle.fips.approved_only=true.");
        }
        log.debug("Bouncy castle is in Approved Mode");
    }
}

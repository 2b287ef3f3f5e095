/*
 * When FIPS mode is enabled, runs each registered assertion in turn and publishes the
 * caller-supplied event if one fails, then logs the BouncyCastle FIPS state; otherwise it only
 * logs that the check was skipped. The method runs asynchronously with Spring's retry applied.
 */
package com.vmware.vcf.secure.config.assertion;

import com.vmware.vcf.secure.config.SecurityConfigurationService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.fips.FipsStatus;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class SecurityConfigurationAssert {
    private final SecurityConfigurationService securityConfiguration;
    private final ApplicationEventPublisher publisher;
    /**
     * Spring fills this list with every SecurityConfigurationAssertion bean in the context.
     */
    private final List<SecurityConfigurationAssertion> assertionsRegistry;

    private void logBouncyCastleState() {
        log.info("BC FIPS ready: {}", FipsStatus.isReady());
        log.info("BC FIPS status message: {}", FipsStatus.getStatusMessage());
        log.info("BC FIPS Approved mode only: {}", CryptoServicesRegistrar.isInApprovedOnlyMode());
    }

    /**
     * Only exceptions that escape are retried, every 5 seconds, for up to Integer.MAX_VALUE
     * attempts; the assertion exception is caught below, so it never triggers a retry.
     */
    @Async
    @Retryable(value = Exception.class, maxAttempts = Integer.MAX_VALUE, backoff = @Backoff(delay = 5000))
    public void assertConfiguration(final Object shutDownEvent) {
        if (securityConfiguration.isFipsModeEnabled()) {
            log.debug("VCF is in FIPS mode. Checking security configuration.");
            try {
                // The first failing assertion ends the loop, so the assertions after it do not
                // run.
                assertionsRegistry.forEach(SecurityConfigurationAssertion::doAssert);
            } catch (SecurityConfigurationAssertionException ex) {
                log.error("Error asserting security configuration. Will shut down the application..", ex);
                publisher.publishEvent(shutDownEvent);
            }
            // The state is logged whether or not an assertion failed.
            logBouncyCastleState();
        } else {
            log.debug("VCF is in NON FIPS mode. Security configuration check was skipped.");
        }
    }
}

/*
 * A single configuration check. Implementations report failure by throwing
 * SecurityConfigurationAssertionException.
 */
package com.vmware.vcf.secure.config.assertion;

public interface SecurityConfigurationAssertion {
    void doAssert();
}

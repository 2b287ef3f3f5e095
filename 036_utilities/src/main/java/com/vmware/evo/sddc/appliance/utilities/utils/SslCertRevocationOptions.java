/*
 * Gathers revocation-checker options through chained setters; each adds its option only when given
 * true and returns this builder, and buildSet returns the result. No call removes an option, and
 * repeating one leaves a single entry.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

import java.security.cert.PKIXRevocationChecker.Option;
import java.util.EnumSet;

public class SslCertRevocationOptions {

    private EnumSet<Option> options = EnumSet.noneOf(Option.class);

    public SslCertRevocationOptions onlyEndEntity(boolean addOption) {
        if (addOption) {
            options.add(Option.ONLY_END_ENTITY);
        }
        return this;
    }

    public SslCertRevocationOptions preferCRLs(boolean addOption) {
        if (addOption) {
            options.add(Option.PREFER_CRLS);
        }
        return this;
    }

    public SslCertRevocationOptions noFallBack(boolean addOption) {
        if (addOption) {
            options.add(Option.NO_FALLBACK);
        }
        return this;
    }

    public SslCertRevocationOptions softFail(boolean addOption) {
        if (addOption) {
            options.add(Option.SOFT_FAIL);
        }
        return this;
    }

    public EnumSet<Option> buildSet() {
        // Returns the builder's own set, so options added after this call also appear in it.
        return options;
    }
}

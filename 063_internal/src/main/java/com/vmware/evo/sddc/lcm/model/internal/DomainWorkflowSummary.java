/*
 * Holds the result of a domain workflow check: whether an upgrade may proceed, plus the domains
 * that failed and those still running. All three fields are set once in the constructor and never
 * change.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.util.Collection;
import java.util.Collections;

public class DomainWorkflowSummary {
    private final boolean allowUpgrade;
    private final Collection<Domain> failedDomains;
    private final Collection<Domain> runningDomains;

    public DomainWorkflowSummary(boolean allowUpgrade, Collection<Domain> failedDomains, Collection<Domain> runningDomains) {
        this.allowUpgrade = allowUpgrade;
        this.failedDomains = failedDomains;
        this.runningDomains = runningDomains;
    }

    public boolean isAllowUpgrade() {
        return allowUpgrade;
    }

    /**
     * A null collection given to the constructor reads back as an empty list, so callers can
     * iterate without a null check; a non-null collection is returned itself, not copied.
     */
    public Collection<Domain> getFailedDomains() {
        return failedDomains == null ? Collections.emptyList() : failedDomains;
    }

    public Collection<Domain> getRunningDomains() {
        return runningDomains == null ? Collections.emptyList() : runningDomains;
    }
}

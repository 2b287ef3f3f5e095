package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.manifest.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables.SddcManagerUpgradable;

import java.util.Collection;

/**
 * Read access to the stored SDDC Manager upgradables, optionally filtered.
 */
public interface SddcManagerUpgradablesService {

    /**
     * Fetches available versions for SDDC Manager.
     * <p>
     * @return stored SDDC Manager upgradables
     */
    Collection<SddcManagerUpgradable> fetchSddcManagerUpgradables();

    /**
     * Fetches SDDC Manager upgradables for available versions by BLOCKED/AVAILABLE applicabilityStatus
     *
     * @return stored SDDC Manager upgradables
     */
    Collection<SddcManagerUpgradable> fetchSddcManagerUpgradablesByApplicabilityStatus(ApplicabilityStatus status);

    /**
     * Fetches SDDC Manager upgradables  for available versions by version
     *
     * @return stored SDDC Manager upgradables
     */
    Collection<SddcManagerUpgradable> fetchSddcManagerUpgradablesByVersion(Collection<String> versions);
}

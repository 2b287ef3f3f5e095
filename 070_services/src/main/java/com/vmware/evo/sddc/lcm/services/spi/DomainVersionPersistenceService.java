/*
 * Declares save, read and delete of a domain's target release data, each keyed by domain id.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;

import java.util.List;
import java.util.Optional;

public interface DomainVersionPersistenceService {

    void saveVersionForDomain(String domainId, String targetVersion, String patchVersion,
            List<TargetProductVersion> targetProductVersions, UpgradeSequence upgradeSequence);

    /**
     * The Optional lets callers handle a domain with no stored release view.
     */
    Optional<DomainReleaseView> getDomainReleaseView(String domainId);

    void deleteDomainReleaseView(String domainId);
}

/*
 * Stores at most one UpgradeSequence per domain id, written by insertOrUpdate, read by domain or
 * numeric id, checked for a mode, and deleted by domain.
 */
package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;

import java.util.Optional;

public interface UpgradeSequenceClient {
    void insertOrUpdateUpgradeSequence(String domainId, UpgradeSequence upgradeSequence);

    Optional<UpgradeSequence> getUpgradeSequenceById(Long id);

    Optional<UpgradeSequence> getUpgradeSequenceByDomain(String domainId);

    boolean isOptimizedMaintenanceWindowSequenceForDomain(String domainId);

    void deleteUpgradeSequenceByDomain(String domainId);
}

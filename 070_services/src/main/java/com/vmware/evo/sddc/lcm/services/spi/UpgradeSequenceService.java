package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.SupportedUpgradeSequence;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequenceTargetVersions;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Set;

/**
 * Validates the given target versions and retrieve supported upgrade sequence list with its task abstraction.
 *
 */
public interface UpgradeSequenceService {

    /**
     * Validates the given target versions.
     *
     * @param targetVersions that includes versions of all softwares
     */
    void validate(UpgradeSequenceTargetVersions targetVersions);

    /**
     * Computes the upgrade sequence for the given domain.
     *
     * @param domainId which includes id of the logical domain that has to be upgraded
     * @param targetVersions that includes versions of all softwares
     * @return set of supported SupportedUpgradeSequence along with task abstracts
     */
    @Nonnull
    Set<SupportedUpgradeSequence> getSupportedUpgradeSequences(@Nonnull String domainId, UpgradeSequenceTargetVersions targetVersions);

    /**
     * Computes the upgrade sequence for the given domain.
     *
     * @param domainId which includes id of the logical domain that has to be upgraded
     * @param nsxtVersion - Nsx Version
     * @param sddcManagerVersion - SDDC Manager Version
     * @param softwareTypeFilters - types of softwares to match against sequencer definitions for candidate sequences
     * @return set of supported SupportedUpgradeSequence along with task abstracts
     */
    @Nonnull
    Set<SupportedUpgradeSequence> getSupportedUpgradeSequencesforTargetVersions(String domainId, String nsxtVersion, String sddcManagerVersion, List<TargetProductVersion> softwareTypeFilters);

}

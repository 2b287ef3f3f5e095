/*
 * Looks up vCenter bundle metadata by target version, or by what its quick-patch source versions
 * or workload management impact contain.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.VCenterBundleMetadata;

import java.util.List;
import java.util.Optional;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VCenterBundleMetadataRepository extends CrudRepository<VCenterBundleMetadata, String> {
    /**
     * Single result: empty when unknown, an exception if the version matches several rows.
     */
    Optional<VCenterBundleMetadata> findByVcenterTargetVersion(String vcenterTargetVersion);
    /**
     * Containing makes Spring Data match rows whose quickPatchSourceVersions contains the given
     * value.
     */
    List<VCenterBundleMetadata> findVCenterBundleMetadataByQuickPatchSourceVersionsContaining(String quickPatchSourceVersions);
    /**
     * The same containment match, applied to workloadManagementImpact.
     */
    List<VCenterBundleMetadata> findVCenterBundleMetadataByWorkloadManagementImpactContaining(String workloadManagementImpact);

}

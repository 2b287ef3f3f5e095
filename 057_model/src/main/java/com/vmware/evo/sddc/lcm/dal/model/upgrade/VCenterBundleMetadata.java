package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a management server bundle says about its target version: the versions it can be patched
 * from and its impact on workload management, both as JSON lists.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "vcenter_bundle_metadata")
public class VCenterBundleMetadata {
    /**
     * A random UUID by default, also when built with the builder.
     */
    @Id
    @Column(name = "id")
    @Builder.Default
    private String id = UUID.randomUUID().toString();

    /**
     * One row per target version; saving a second row for the same version fails the unique
     * constraint.
     */
    @Column(name = "vcenter_target_version", nullable = false, unique = true)
    private String vcenterTargetVersion;

    @Column(name = "quick_patch_source_versions", length = 20_000)
    private String quickPatchSourceVersions;

    @Column(name = "workload_management_impact", length = 20_000)
    private String workloadManagementImpact;
}

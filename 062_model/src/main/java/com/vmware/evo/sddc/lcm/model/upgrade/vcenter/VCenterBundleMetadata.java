/*
 * Carries bundle metadata keyed by one vCenter target version, with the source versions that can
 * quick-patch to it and workload management impact entries; no no-args constructor exists, so
 * instances come from the builder or all-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.vcenter;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
public class VCenterBundleMetadata {
    @NotBlank(message = "vCenter Target Version cannot be blank")
    private String vcenterTargetVersion;

    /**
     * NotNull accepts an empty list but rejects null.
     */
    @NotNull(message = "Quick Patch Source Versions can be empty, but not blank/null")
    private List<String> quickPatchSourceVersions;

    @NotNull(message = "Workload management impact can be empty, but not blank/null")
    private List<String> workloadManagementImpact;
}

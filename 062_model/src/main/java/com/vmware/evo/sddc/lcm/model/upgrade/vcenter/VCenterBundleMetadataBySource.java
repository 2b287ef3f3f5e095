/*
 * Mirrors the target-keyed metadata from the other side: one vCenter source version with the
 * target versions it can quick-patch to, plus impact entries; these constraints apply only when a
 * Bean Validation validator checks an instance.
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
public class VCenterBundleMetadataBySource {
    @NotBlank(message = "vCenter Source Version cannot be blank")
    private String vcenterSourceVersion;

    /**
     * An empty list passes validation; only null fails.
     */
    @NotNull(message = "Quick Patch Target Versions can be empty, but not blank/null")
    private List<String> quickPatchTargetVersions;

    @NotNull(message = "Workload management impact can be empty, but not blank/null")
    private List<String> workloadManagementImpact;
}

/*
 * Gathers the topology returned by querying a VCF Operations instance: its own version, build and
 * nodes, plus the other products, adapters and managed units registered with it. Instances are
 * filled through the Lombok builder or setters. toBuilder starts a new builder from the current
 * values and passes along the same list objects rather than copies.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(name = "VcfOperationsDiscoveryResult", description = "Topology discovery result from querying VCF Operations instance.")
@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VcfOperationsDiscoveryResult {

    /**
     * REQUIRED and NOT_REQUIRED only mark fields in the OpenAPI schema. Nothing in this class
     * rejects a null value, so readers still need to check the optional fields below before using
     * them.
     */
    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations instance version.")
    private String vcfOperationsVersion;

    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations instance build number.")
    private String vcfOperationsBuildNumber;

    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations nodes info.")
    private List<VcfOperationsNodeInfo> vcfOperationsNodes;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations Management node info.")
    private VcfOperationsManagementNodeInfo vcfOperationsManagementNode;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Automation nodes info.")
    private List<VcfAutomationNodeInfo> vcfAutomationNodes;

    /**
     * vcfVidbs is a list while vcfLcm is a single object, and both reuse VcfOperationsProductInfo.
     * So several VIDB instances can be reported, but at most one LCM instance.
     */
    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Registered VIDB instances")
    private List<VcfOperationsProductInfo> vcfVidbs;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Registered LCM instance")
    private VcfOperationsProductInfo vcfLcm;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Registered vCenter adapters.")
    private List<VcenterAdapterInfo> vcenterAdapters;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Registered NSX adapters.")
    private List<NsxAdapterInfo> nsxAdapters;

    @Schema(requiredMode = NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Registered Managed Units")
    private List<ManagedUnit> managedUnits;

}

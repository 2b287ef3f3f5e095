/*
 * Aggregates what a query against an SDDC Manager instance returns: the manager's own info, its
 * management vCenter and its fleet management components. Each part is a nested model with no
 * required flag, so a partial result can leave any of them null. Lombok provides accessors,
 * constructors, a builder with toBuilder, and a toString that prints the nested objects.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import com.vmware.vcf.rest.api.model.v1.sddcs.VcfManagementComponents;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Schema(description = "Discovery result from querying SDDC Manager instance.", name = "SddcManagerDiscoveryResult")
public class SddcManagerDiscoveryResult {
    @Schema(description = "SDDC Manager instance info.", accessMode = Schema.AccessMode.READ_WRITE)
    private SddcManagerInfo sddcManager;

    @Schema(description = "SDDC Manager's management vCenter info.", accessMode = Schema.AccessMode.READ_WRITE)
    private VcenterInfo managementVcenter;

    @Schema(description = "SDDC Manager's fleet management components info.", accessMode = Schema.AccessMode.READ_WRITE)
    private VcfManagementComponents vcfManagementComponents;
}

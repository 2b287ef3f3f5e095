/*
 * Returns a VCF Operations node's FQDN and role in responses; both fields are read-only in the
 * schema and carry no validation.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VcfOperationsNodeDetails",
        description = "VCF Operations node details")
public class VcfOperationsNodeDetails {

    @Schema(description = "FQDN",
            example = "vcfoperations-master.sddc.example",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    /**
     * The listed roles match the string values held in VcfOperationsNodeType.
     */
    @Schema(description = "Node type. One among: master, replica, data",
            example = "master",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

}

/*
 * Plain data holder for a vCenter adapter entry, carrying its identifier, name and vCenter address
 * as strings. Lombok generates the accessors, toString, both constructors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * vCenter adapter information registered in VCF operations.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterAdapterInfo", description = "vCenter Adapter information registered in Vcf Operations instance.")
public class VcenterAdapterInfo {
    /**
     * Required only in the OpenAPI schema. No validation annotation is present, so bean validation
     * does not reject a null id.
     */
    @Schema(description = "Adapter ID.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    private String id;

    @Schema(description = "Adapter name.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    private String name;

    @Schema(description = "vCenter address.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    private String address;
}

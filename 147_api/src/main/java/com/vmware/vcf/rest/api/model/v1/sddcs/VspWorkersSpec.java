/*
 * Model carrying the VSP cluster size as a free string, with Lombok generating accessors,
 * equals/hashCode, both constructors and an inheritable builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "VSP Workers Spec", name = "VspWorkersSpec")
public class VspWorkersSpec {
    /**
     * The description is joined at compile time and reads "One among: small, medium, large,
     * xlarge"; no annotation here validates the value.
     */
    @Schema(example = "Small",
            description = "Size of VSP cluster. One among: " + VspSizeProfileValues.ALLOWED_VALUES + ", xlarge",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String size;
}

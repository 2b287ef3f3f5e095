/*
 * Names a product and the version it should be upgraded to, for a domain release view. Lombok
 * supplies the builder, both constructors and the accessors, and null fields are left out of the
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(description = "Model for target product versions in domain release view.",
        name = "TargetProductVersion")
@AllArgsConstructor
@Builder
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TargetProductVersion {
    @Schema(description = "Product Type", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, example =
            "One among: SDDC_MANAGER, ESX, VCENTER, NSX")
    private String productType;

    /**
     * When bean validation runs on this object, a null, empty or whitespace-only version fails
     * with the message resolved from the braced key; productType has no such check.
     */
    @Schema(description = "Target upgrade version of the product",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{upgrades.LCM_TARGET_VERSION_BLANK}")
    private String version;
}

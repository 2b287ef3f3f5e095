package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * This specification indicates which NSX IP pool to use for an Edge node's TEPs
 * </p>
 */
@Schema(name = "EdgeTepIpAddressPoolSpec", description = "This specification indicates which NSX IP pool to use for an Edge node's TEPs")
@Valid
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class EdgeTepIpAddressPoolSpec
{
    /**
     * Both name and ID are optional and neither is validated here, so a spec may carry either one,
     * both, or neither.
     */
    @Schema(description = "NSX IP Pool Name", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;
    
    /**
     * This holds the pool's NSX identifier, separate from its display name.
     */
    @Schema(description = "NSX IP Pool ID", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String nsxId;
}

/*
 * Carries a single nullable ESA switch for a cluster's vSAN settings.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "This spec contains cluster vSAN ESA configuration", name = "VsanEsaConfig")
public class VsanEsaConfig {
    /**
     * A Boolean, not boolean, so null can mean the flag was not given.
     */
    @Schema(description = "Whether the vSAN ESA is enabled.")
    private Boolean enabled;
}

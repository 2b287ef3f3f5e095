/*
 * Request parameters for network separation of an isolated workload domain: one NSX segment and a
 * distributed firewall switch.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "This specification contains the parameters required to provide network separation for the Isolated WLD",
        name = "NetworkSeparationSpec")
@Builder
@Getter
@Setter
public class NetworkSeparationSpec {

    @Valid
    @Schema(description = "The NSX segment specification", requiredMode = Schema.RequiredMode.REQUIRED)
    private SegmentSpec segmentSpec;

    /**
     * Boxed, so it can be null when it is not given.
     */
    @Valid
    @Schema(description = "enable/disable distributed firewall rules for the Isolated WLD")
    private Boolean enableSecurity;

}

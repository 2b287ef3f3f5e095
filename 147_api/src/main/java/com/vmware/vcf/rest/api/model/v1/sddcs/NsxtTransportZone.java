/*
 * Names one NSX transport zone and its network, both required and non-blank; with no constructor
 * annotations, it is built through the builder over Lombok's package-private all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Model class for maintaining NSXT Transport Zone Parameters.
 */
@Getter
@ToString
@Since(1.0)
@Schema(description = "Spec contains required parameters for NSX Transport Zone",
        name = "NsxtTransportZone")
@Builder(toBuilder = true)
public class NsxtTransportZone 
{

    /**
     * A blank name fails with a message key under the sddcnsxtspec prefix.
     */
    @Schema(description = "Transport zone name",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{sddcnsxtspec.SDDC_NSXT_TRANSPORT_ZONE_NAME_BLANK}")
    private String zoneName;

    /**
     * Checked separately from the zone name, so each blank field reports its own message.
     */
    @Schema(description = "Transport zone network name",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotBlank(message = "{sddcnsxtspec.SDDC_NSXT_TRANSPORT_ZONE_NETWORK_NAME_BLANK}")
    private String networkName;

}

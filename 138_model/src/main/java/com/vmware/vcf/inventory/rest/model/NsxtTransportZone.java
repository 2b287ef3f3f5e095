/*
 * One transport zone entry for an NsxtSwitchConfig, checked through the cascade from that list or
 * by validating it directly.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "The transport zone to be associated with the vSphere Distributed Switch " + "managed by NSX")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NsxtTransportZone {

    @Size(max = 255, message = "The transport zone length cannot exceed 255 characters")
    @Schema(description = "The name of the transport zone")
    private String name;
    @Schema(description = "The ID of the transport zone created in NSX")
    private String id;
    /**
     * Only a null value fails this check, since an enum has no blank form.
     */
    @Schema(description = "The type of the transport zone")
    @NotNull(message = "Transport type cannot be blank")
    private TransportZoneType transportType;
}

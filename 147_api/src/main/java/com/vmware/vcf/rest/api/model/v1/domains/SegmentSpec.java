/*
 * Holds the name and VLAN ID of the network segment used by the isolated domain's appliance VMs.
 * Instances are built through Lombok or bound from JSON via the named package-private constructor.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(name = "SegmentSpec", description = "This specification contains the NSX segment configuration that will be used by the Isolated WLD appliance VMs.")
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"name", "vlanId"}))
public class SegmentSpec {

    @Schema(description ="The name of the NSX segment",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    private String name;

    // Kept as a string with no format constraint, so any text, and also null, passes validation
    // here.
    @Schema(description ="The VLAN Id to be used by the segment")
    @Valid
    private String vlanId;
}

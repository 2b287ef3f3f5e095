/*
 * Carries the FIPS mode flag, set through the Lombok builder; a flag left unset stays false.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@Schema(description = "VCF security configuration")
public class SecurityConfig {

    @Schema(description = "VCF FIPS Mode")
    private boolean fipsMode;
}

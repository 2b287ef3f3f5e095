/*
 * Pairs a required base image version with optional details; @Valid makes validation descend into
 * the constraints of the details object.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BaseImageInfo {

    @NotNull(message = "{lcm.BASE_IMAGE_VERSION_NULL}")
    @Valid
    private String version;
    @Valid
    private BaseImageDetails details;
}

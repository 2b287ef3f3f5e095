/*
 * Carries a hardware support package name and version as a mutable value object.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, a builder, and no-argument and all-argument
 * constructors.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HardwareSupportPackageInfo {

    @Valid
    private String pkg;

    @Valid
    private String version;

}

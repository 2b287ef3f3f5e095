/*
 * Data holder for a software set: a base image plus add-on, named component entries and hardware
 * support. Lombok generates the accessors, the builder and both constructors.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"baseImage", "addOn", "components", "hardwareSupport"}))
@Data
public class SoftwareInfo
{
    // Only the base image has a validation constraint, so the other parts may be null.
    @NotNull
    private BaseImageInfo baseImage;
    private AddOnInfo addOn;
    private Map<String, ComponentInfo> components;
    private HardwareSupportInfo hardwareSupport;

}

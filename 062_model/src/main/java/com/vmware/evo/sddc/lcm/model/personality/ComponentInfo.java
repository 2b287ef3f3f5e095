/*
 * Pairs a component version with its display details. Both must be non-null, and validation also
 * checks the nested details' own rules, such as its required displayName.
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
public class ComponentInfo {

    @NotNull(message = "{lcm.COMPONENT_SOFTWARE_VERSION_NULL}")
    @Valid
    private String version;
    @NotNull(message = "{lcm.COMPONENT_SOFTWARE_VERSION_NULL}")
    @Valid
    private ComponentDetails details;

}

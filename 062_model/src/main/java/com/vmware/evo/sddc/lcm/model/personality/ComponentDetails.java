/*
 * Display data for a component: only displayName must be non-null, while vendor and displayVersion
 * may be absent and still pass validation.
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
public class ComponentDetails {

    @NotNull(message = "{lcm.COMPONENT_NAME_NULL}")
    @Valid
    private String displayName;
    @Valid
    private String vendor;
    @Valid
    private String displayVersion;

}

/*
 * Mutable Lombok data holder of six string criteria, filled through the builder, the all-arguments
 * constructor, or setters after the no-argument constructor.
 */
package com.vmware.evo.sddc.lcm.model.componentversioning;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ComponentFilterSpec {
    private String publicName;
    private String componentName;
    private String currentVersion;
    private String targetVersion;
    private String componentVersionStatus;
    private String statusText;
}

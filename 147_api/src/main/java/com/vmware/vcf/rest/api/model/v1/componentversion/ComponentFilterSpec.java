/*
 * Carries optional text criteria for narrowing a component list; unlike Component, the status here
 * is a plain String, not a ComponentVersionStatus object.
 */
package com.vmware.vcf.rest.api.model.v1.componentversion;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class ComponentFilterSpec {
    private String publicName;
    private String componentName;
    private String currentVersion;
    private String targetVersion;
    private String componentVersionStatus;
    private String statusText;
}

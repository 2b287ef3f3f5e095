/*
 * Bundles a domainId, a nested configuration spec and an exclusion list; its constructor is public
 * and nothing is validated.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({
        "domainId",
        "nsxClusterConfigurationSpec",
        "skipNsxOverlayOverManagementNetwork",
        "excludedComponents"
}))
@Getter
@Setter
public class NsxClusterSpec {
    String domainId;
    NsxTConfigurationSpec nsxClusterConfigurationSpec;
    // Boxed, so it stays null when the builder leaves it unset.
    Boolean skipNsxOverlayOverManagementNetwork;

    List<String> excludedComponents;
}

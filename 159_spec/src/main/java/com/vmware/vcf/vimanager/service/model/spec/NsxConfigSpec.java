/*
 * Names a domain with its clusterIds and excludedComponents; any list the builder leaves unset is
 * null.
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
        "clusterIds",
        "excludedComponents"
}))
@Getter
@Setter
public class NsxConfigSpec {
    String domainId;
    List<String> clusterIds;
    List<String> excludedComponents;
}

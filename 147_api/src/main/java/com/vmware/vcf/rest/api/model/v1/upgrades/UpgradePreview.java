/*
 * Preview of what a bundle would upgrade: a bundle reference, an optional domain, a
 * string-to-string map for host cluster items, and the UpgradeItem list that carries each
 * resource's eligibility.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.bundles.BundleReference;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundle", "domain", "resourceMapper", "upgradeItems"})))
@Schema(name = "UpgradePreview", description = "Upgrade preview which contain details regarding the upgrade resources for the bundle")
public class UpgradePreview {

    @Schema(description = "Bundle reference for this preview", requiredMode = Schema.RequiredMode.REQUIRED)
    private BundleReference bundle;

    @Schema(description = "Domain reference for this preview", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private DomainReference domain;

    // Both keys and values are plain strings, and NON_NULL leaves a null map out of the output.
    @Schema(description = "Resource domain map for host cluster upgrade items", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Map<String, String> resourceMapper;

    @Schema(description = "Upgrade items for this preview", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<UpgradeItem> upgradeItems;
}

/*
 * Reports one domain's upgrade state in JSON, grouping its status text with upgrade details and
 * bundle information. Lombok adds a builder alongside both constructors, and null parts are
 * omitted from output.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "DomainUpgradeStatus", description = "Domain upgrade status object which contains upgrade stats, upgrade info, and bundle info")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainUpgradeStatus {
    @Schema(description = "ID for domain", requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;

    /**
     * A plain string, so any status text is accepted; REQUIRED only marks it in the docs and is
     * not enforced here.
     */
    @Schema(description = "Upgrade status", requiredMode = Schema.RequiredMode.REQUIRED)
    private String upgradeStatus;

    @Schema(description = "Upgrade info")
    private List<UpgradeInfo> upgradeInfo;

    @Schema(description = "Bundle info")
    private UpgradeBundleInfo bundleInfo;
}

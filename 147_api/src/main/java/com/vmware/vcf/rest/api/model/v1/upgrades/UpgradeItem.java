/*
 * One resource in an upgrade preview, pairing its id and component type with its eligibility
 * result; Lombok setters keep it mutable.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"resourceId", "bundleComponentType", "upgradeEligibility"})))
@Schema(name = "UpgradeItem", description = "Upgrade item which contain details regarding the upgrade resource")
public class UpgradeItem {

    @Schema(description = "ID for upgrade resource", requiredMode = Schema.RequiredMode.REQUIRED)
    private String resourceId;

    @Schema(description = "Component type for upgrade resource", requiredMode = Schema.RequiredMode.REQUIRED)
    private String bundleComponentType;

    @Schema(description = "Upgrade eligibility result", requiredMode = Schema.RequiredMode.REQUIRED)
    private UpgradeEligibilityResult upgradeEligibility;
}

/*
 * Read-only progress summary for one upgrade, built with the Lombok builder or the constructor and
 * read only through getters.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradeId", "completedResources", "totalResources"})))
@Schema(name = "UpgradeInfo", description = "Upgrade info including upgrade id, completed resources, and total resources")
public class UpgradeInfo {

    @Schema(description = "Upgrade Id", requiredMode = Schema.RequiredMode.REQUIRED)
    private String upgradeId;

    // Primitive counts default to 0 and are never null, so NON_NULL can only drop upgradeId; both
    // counts always appear in the JSON.
    @Schema(description = "Number of completed resources")
    private int completedResources;

    @Schema(description = "Total number of resources")
    private int totalResources;
}

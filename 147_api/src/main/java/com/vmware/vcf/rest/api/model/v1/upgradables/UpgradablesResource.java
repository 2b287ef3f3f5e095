/*
 * Response wrapper pairing the upgradables found for resources with the errors per resource met
 * while computing them. Lombok generates accessors, equals, hashCode and two constructors.
 * NON_NULL leaves out either list when it is null.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Upgradables of resources together with the per-resource errors found while computing them.
 *
 */

@Schema(description = "Upgradables resource represents the upgrade capability of resources along with resource "
        + "specific upgradable errors. Upgradable contains the bundle(using what), resource(on which) and its "
        + "associated resources/software components that can be upgraded. ResourceUpgradableError contains the "
        + "upgradable calculated errors for a resource while determining its upgradables.", name = "UpgradablesResource")
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"upgradables", "resourceUpgradableErrors"})))
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpgradablesResource {

    // Each entry names a bundle, the resource it upgrades and the components involved.
    @Schema(description = "Set of upgradables representing the upgrade capability of resources.",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<Upgradable> upgradables;

    // Errors grouped by resource, separate from the errors held in each Upgradable, so resources
    // that produced no upgradable can still report why.
    @Schema(description = "Set of resources with their corresponding upgradable errors.",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<ResourceUpgradableError> resourceUpgradableErrors;

}

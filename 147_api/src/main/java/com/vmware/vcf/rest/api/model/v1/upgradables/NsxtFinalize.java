/*
 * Holds the id, upgrade status and current version of the NSX finalize upgrade step. Lombok
 * generates accessors, a builder and a name-bound package-private constructor, and no field
 * carries validation.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Schema(
        name = "NsxtFinalize",
        description = "NSX Finalize Upgrade Resource"
)
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"id", "upgradeStatus", "version"})))
public class NsxtFinalize {
    @Schema(description = "Nsxt Finalize id")
    private String id;
    
    // A plain string like the edge cluster's status, so any value, including null, is accepted.
    @Schema(description = "Upgrade status with respect to the bundle")
    private String upgradeStatus;
    
    @Schema(description = "The current version of the nsx.")
    private String version;
}

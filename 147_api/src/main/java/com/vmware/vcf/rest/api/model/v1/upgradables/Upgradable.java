/*
 * Read-only API model for one upgrade option: a bundle, identified by ID and type, that can
 * upgrade a resource and its listed software components, with a status and any errors. Lombok
 * generates accessors, equals, hashCode, toString and two constructors. The all-args constructor
 * takes the fields in declaration order, and its @ConstructorProperties list must keep that same
 * order so that a mapper binds each name to the right parameter.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.Resource;
import com.vmware.vcf.rest.api.model.v1.common.SoftwareComponent;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Upgrade capability of a resource: the bundle, the resource and its upgradable software components.
 *
 */

@Schema(description = "Upgradable represents the upgrade capability of resources. It contains the bundle(using what), "
        + "resource(on which) and its associated resources/software components that can be upgraded.",
        name = "Upgradable")
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundleId", "bundleType", "resource",
        "softwareComponents", "status", "errors"})))
public class Upgradable {

    // Marked READ_ONLY, like every field here, so the schema treats these values as
    // server-produced output.
    @Schema(description = "Bundle ID", accessMode = Schema.AccessMode.READ_ONLY)
    private String bundleId;

    @Schema(description = "Bundle Type", accessMode = Schema.AccessMode.READ_ONLY)
    private String bundleType;

    @Schema(description = "Resource which is upgradable", accessMode = Schema.AccessMode.READ_ONLY)
    private Resource resource;

    @Schema(description = "Software Components which are Upgradable", accessMode = Schema.AccessMode.READ_ONLY)
    private List<SoftwareComponent> softwareComponents;

    // A plain String, so this class enforces no fixed set of values.
    @Schema(description = "Upgradable Status", accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    // Problems met while working out whether an upgrade is available; kept beside the result
    // rather than failing the whole object.
    @Schema(description = "Upgradable Errors found during computation of upgrade availabiltiy.",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;

}

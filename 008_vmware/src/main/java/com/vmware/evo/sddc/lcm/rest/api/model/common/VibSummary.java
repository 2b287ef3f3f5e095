/*
 * Read-only data holder describing one third-party VIB on an ESXi host. Lombok generates its
 * accessors, and a Gson instance set to a version below 1.3 skips this type entirely.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Attributes of 3rd-party VIB installed on ESXi host
 */
@Getter
@Setter
@Schema(name = "VibSummary", description = "Summary information for the 3rd-party VIBs installed on an ESXi host")
@Since(1.3)
public class VibSummary {

    /**
     * The fields have package access. READ_ONLY only marks them as response data in the schema;
     * setters are still generated, so server code can fill them in.
     */
    @Schema(description = "Name of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    String name;

    @Schema(description = "Version of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    String version;

    @Schema(description = "Vendor of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    String vendor;

    @Schema(description = "Acceptance level of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    String acceptanceLevel;

    @Schema(description = "Installation date of the VIB", accessMode = Schema.AccessMode.READ_ONLY)
    String installDate;
}

/*
 * Describes a single NFS export as a directory and an IP address, both required by Bean Validation
 * and readable only through generated getters.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;

/**
 * Spec for configuring a single NFS export
 */
@Schema(description = "Spec contains parameters for configuring a single NFS export")
public class NfsExportSpec {

    @Getter
    @Schema(description = "export directory", requiredMode = Schema.RequiredMode.REQUIRED, example = "/mnt/lcm-bundle-repo", accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{appliance.CS_APPLIANCE_NFS_EXPORT_NULL}")
    String export;

    /**
     * Only null is rejected; an empty or malformed address string passes validation unchanged.
     */
    @Getter
    @Schema(description = "ip address", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{appliance.CS_APPLIANCE_NFS_IP_ADDRESS_NULL}")
    String ipAddress;

    public NfsExportSpec(String export, String ipAddress) {
        this.export = export;
        this.ipAddress = ipAddress;
    }

    /**
     * The no-argument form leaves both fields null, so validating such an instance reports both
     * messages.
     */
    public NfsExportSpec() {
    }
}

/*
 * Wraps the list of NFS exports sent for NFS configuration; Bean Validation rejects a null list
 * and cascades into each NfsExportSpec to apply its constraints.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Getter;

/**
 * Spec for configuring NFS
 */
@Schema(description = "Spec contains parameters for configuring NFS")
public class NfsConfigurationSpec {
    /**
     * The collection of NFS exports
     */
    @Getter
    @Schema(description = "nfs exports", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{appliance.CS_APPLIANCE_NFS_SERVER_NULL}")
    @Valid
    List<NfsExportSpec> nfsExports;

    public NfsConfigurationSpec() {
    }

    /**
     * Stores the given list reference as is; an empty list still passes the NotNull check.
     */
    public NfsConfigurationSpec(List<NfsExportSpec> nfsExports) {
        this.nfsExports = nfsExports;
    }
}

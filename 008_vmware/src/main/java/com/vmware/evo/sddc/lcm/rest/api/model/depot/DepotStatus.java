/*
 * Holds a depot's status and message as read-only strings, with class-level Lombok accessors for
 * both; Gson's @Since(1.0) excludes the type when a lower version is configured.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.depot;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Represents the VMware Depot Status.
 *
 */
@Schema(name = "DepotStatus", description = "Represents the VMware Depot Status")
@Since(1.0)
@Getter
@Setter
public class DepotStatus {

    @Schema(description = "Status of the depot", accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "Message from the depot", accessMode = Schema.AccessMode.READ_ONLY)
    private String message;
}

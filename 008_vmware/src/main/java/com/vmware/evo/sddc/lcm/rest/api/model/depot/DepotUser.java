/*
 * Describes a depot user as the API reports it: an identifier, the last update time and the depot
 * type, all read-only in the schema.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.depot;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Report the following properties as response.
 *
 */
@Schema(name = "DepotUser", description = "Represents a VMware Depot User")
@Since(1.0)
public class DepotUser {

    @Schema(description = "Depot user ID", accessMode = Schema.AccessMode.READ_ONLY)
    @Setter
    private String userId;

    /**
     * Boxed Long, so an unset time stays null rather than zero.
     */
    @Schema(description = "Last updated time", accessMode = Schema.AccessMode.READ_ONLY)
    @Getter
    @Setter
    private Long lastUpdated;

    @Schema(description = "Depot type", accessMode = Schema.AccessMode.READ_ONLY)
    @Getter
    @Setter
    private DepotType depotType;

    /**
     * Written by hand rather than through Lombok; it returns the stored identifier unchanged.
     */
    public String getUserId() {
        return userId;
    }
}

/*
 * Carries the user identifier, password and optional depot type that a client supplies for a depot
 * user; all three are readable and writable in the API schema.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.depot;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Depot User credentials
 *
 */
@Schema(name = "DepotUserCredential", description = "Holds the credential details of a depot user.")
@Since(1.0)
public class DepotUserCredential {

    @Schema(description = "Depot user ID", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Setter
    private String userId;

    @Schema(description = "Password of the user", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    private String password;

    /**
     * Optional in the schema, so it may be null; DepotType currently offers only VCF_DEPOT.
     */
    @Schema(description = "Depot user type", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    private DepotType depotType;

    /**
     * Hand-written getter returning the stored identifier, while the matching setter comes from
     * Lombok.
     */
    public String getUserId() {
        return userId;
    }
}

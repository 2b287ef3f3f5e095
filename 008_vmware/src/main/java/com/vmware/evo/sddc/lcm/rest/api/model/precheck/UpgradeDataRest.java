/*
 * Carries the component, version and identifier of an upgrade as three mutable Strings with
 * Lombok-generated getters and setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates only accessors here, so the implicit no-argument constructor is the only
 * constructor and equality falls back to object identity.
 */
@Getter
@Setter
@Schema(name = "Upgrade Data", description = "Represents the Upgrade details" )
public class UpgradeDataRest {

    @Schema(description = "Upgrade Resource Type", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeComponent;

    @Schema(description = "Upgrade Version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeVersion;

    @Schema(description = "Upgrade ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeId;
}

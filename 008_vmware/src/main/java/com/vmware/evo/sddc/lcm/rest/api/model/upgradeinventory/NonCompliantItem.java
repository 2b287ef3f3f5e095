/*
 * Describes a resource that falls short of what an upgrade needs, pairing its current version with
 * the minimum required and locating it by domain type and ID. Every field is a plain string with
 * Lombok accessors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "NonCompliantItem",
    description = "Represents a non compliant resource for given upgrade."
)
public class NonCompliantItem {
    @Schema(
        description = "ID of the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String id;
    /**
     * The allowableValues list only documents the API; the field accepts any string, so consumers
     * should handle unknown types. The same holds for domainType below.
     */
    @Schema(
        description = "Type of the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY,
        allowableValues = {"VCENTER", "PSC", "ESX", "NSX", "VRM", "HMS", "LCM", "DOMAIN_MANAGER", "BRINGUP"}
    )
    protected String type;
    @Schema(
        description = "Version of the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String version;
    /**
     * Both version fields are plain strings, so comparing them needs version-aware parsing:
     * compared as text, "10.0" sorts before "9.0".
     */
    @Schema(
        description = "Minimum version required for the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String minVersionRequired;
    @Schema(
        description = "Domain type of the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY,
        allowableValues = {"MANAGEMENT", "VI", "VDI"}
    )
    protected String domainType;
    @Schema(
        description = "Domain ID of the non-compliant item",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    protected String domainId;

}

/*
 * Carries one ESXi host's ID together with summaries of its VIBs. Lombok generates the getters and
 * setters, and the schema marks both fields read-only.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

@Schema(name="EsxiHostAndVibSummary",
        description = "Summary information for the 3rd-party VIBs installed on an ESXi host")
@Since(1.3)
public class EsxiHostAndVibSummary {

    @Getter
    @Setter
    @Schema(description = "ID of ESX",
            accessMode = Schema.AccessMode.READ_ONLY)
    String esxId;

    /**
     * No default is assigned, so this stays null until a setter or deserializer fills it.
     */
    @Getter
    @Setter
    @Schema(description = "Summaries of the vibs",
            accessMode = Schema.AccessMode.READ_ONLY)
    Collection<VibSummary> vibSummaries;
}

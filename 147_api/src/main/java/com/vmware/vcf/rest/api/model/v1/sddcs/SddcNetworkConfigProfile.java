/*
 * Describes one preset networking layout for the Management Domain. It pairs a list of distributed
 * switch specs with, for each switch name, that switch's portgroup or network specs. Every field
 * is marked read-only in the schema, and null fields are left out of the JSON. toBuilder lets a
 * caller copy a profile and change selected fields.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Schema(description = "Network configuration profile which can be used to configure the networking stack of the " +
        "Management Domain.", name = "SddcNetworkConfigProfile")
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcNetworkConfigProfile {

    /**
     * The listed ids are documentation only, since the field is a free String with no check.
     */
    @Schema(description = "Id of the profile. One among: \"DEFAULT\", \"STORAGE_SEPARATION\", " +
            "\"NSX_SEPARATION\", \"STORAGE_NSX_SEPARATION\"",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "Name of the profile", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    @Schema(description = "Description of the profile", accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(description = "vSphere Distributed Switches topology", accessMode = Schema.AccessMode.READ_ONLY)
    private List<@Valid DvsSpec> dvsSpecs;

    @Valid
    @Schema(description = "Map of vSphere Distributed Switch name to portgroup/network specs",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Map<String, List<SddcNetworkSpec>> dvsNameToPortgroupSpecs;
}

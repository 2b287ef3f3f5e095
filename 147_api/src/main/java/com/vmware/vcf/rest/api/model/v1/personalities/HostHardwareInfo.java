/*
 * Models the hardware criteria an ImageSelectionInfo can carry: a vendor plus sets of models,
 * families and OEM strings, all optional, with nulls omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This class defines the host's hardware part of the
 * {@link ImageSelectionInfo} structure that is used to select an alternative
 * image for one or more hosts.
 */
@Schema(name = "HostHardwareInfo", description = "Specifies the host's hardware specification for which an image needs to be selected")
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HostHardwareInfo {
    @Schema(description = "Host's vendor name", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String vendor;

    /**
     * As Sets, these fields collapse duplicate values sent in a JSON array, and Jackson's default
     * HashSet does not keep the array's order.
     */
    @Schema(description = "Host's vendor model", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Set<String> models;

    @Schema(description = "Host's family name", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Set<String> families;

    /**
     * An empty set is still written as an empty array; only null is dropped.
     */
    @Schema(description = "Host's OEM string", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Set<String> oemStrings;

}

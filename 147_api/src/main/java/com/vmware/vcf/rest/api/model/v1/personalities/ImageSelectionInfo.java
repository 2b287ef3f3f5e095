/*
 * Holds the criteria for choosing an alternative image for hosts: a selection type string, a set
 * of host BIOS ids, and a nested HostHardwareInfo, each optional and omitted from JSON when null.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This class represents the structure used for specifying the criteria to be
 * used in the selection of an alternative image for one or more hosts.
 */
@Schema(name = "ImageSelectionInfo", description = "Selection criteria used to select the alternative image for one or more hosts")
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageSelectionInfo {
    /**
     * A free string: the example names two types, but nothing here checks the value or ties it to
     * which of the other fields is filled.
     */
    @Schema(description = "Specifies what type of selection is to be used for selecting an image for a host", example = "One among: HOST_UUID, HOST_HARDWARE_SPEC", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String selectionType;

    /**
     * Duplicate BIOS ids in the request collapse into one entry.
     */
    @Schema(description = "Set of host BIOS Ids", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Set<String> hostBiosIds;

    @Schema(description = "Host's hardware specification for which an image needs to be selected", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private HostHardwareInfo hostHardware;
}

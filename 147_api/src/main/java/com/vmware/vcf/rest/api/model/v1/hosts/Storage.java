/*
 * Describes a host's storage as total and used capacity in megabytes plus its list of disks, all
 * read-only in the API schema. There is only a no-arg constructor, so callers fill it through the
 * Lombok setters. Boxed Doubles may be null, and null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Represents information about storage on a host", name = "Storage")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@NoArgsConstructor
public class Storage {

    
    @Schema(description = "Total storage capacity in MB", accessMode = READ_ONLY)
    private Double totalCapacityMB;
    @Schema(description = "Used storage capacity in MB", accessMode = READ_ONLY)
    private Double usedCapacityMB;
    @Schema(description = "Information about disks", accessMode = READ_ONLY)
    private List<Disk> disks;

}
